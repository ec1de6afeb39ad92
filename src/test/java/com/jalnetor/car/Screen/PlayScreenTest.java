/*
 * Plays the game through GameHarness, one 1/60 s frame per render, and checks driving, tilt, the
 * long-press turbo, the close-call label, the crash and the saved score. HUD labels are read as
 * text, and sounds are checked on the Music mocks that the harness's Audio hands out. Each start
 * reseeds the random generator with 7, so every run repeats the same traffic.
 */
package com.jalnetor.car.Screen;

import static com.jalnetor.car.GameHarness.STORE_PAGE;
import static com.jalnetor.car.GameHarness.find;
import static com.jalnetor.car.GameHarness.frames;
import static com.jalnetor.car.GameHarness.input;
import static com.jalnetor.car.GameHarness.launcher;
import static com.jalnetor.car.GameHarness.music;
import static com.jalnetor.car.GameHarness.net;
import static com.jalnetor.car.GameHarness.screen;
import static com.jalnetor.car.GameHarness.startPlaying;
import static com.jalnetor.car.GameHarness.tap;
import static com.jalnetor.car.GameHarness.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.atLeast;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Utils.DialogueBox;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class PlayScreenTest {

    private static String label(TextButton button) {
        return button.getText().toString();
    }

    /** Drives on until the run ends, and returns the game-over dialog once it shows. */
    private static DialogueBox driveIntoCrash(PlayScreen play) {
        // Waits at most 3000 frames for the speed label to read 00KMH, then renders 20 more frames
        // before looking up the game-over dialog.
        int frame = 0;
        do {
            assertTrue(frame++ < 3000, "no crash");
            frames(1);
        } while (!label(play.speedButton).equals("00KMH"));
        frames(20);
        return find(play.stage, DialogueBox.class);
    }

    @Test
    void driveMovesCarCameraRoadAndLightsAndRaisesTheSpeed() {
        PlayScreen play = startPlaying();
        Music engine = music(GameAssets.CAR_ENGINE_SOUND);
        clearInvocations(engine);
        // This is the camera's distance behind the car, which must be the same after 300 frames.
        float cameraBehind = play.camera.position.z - GameContants.PLAYER_POSITION.z;
        float lights = GameContants.STREET_LIGHTS_POSITION.z;
        float enemy = GameContants.ENEMY_11_POSITION.z;

        frames(200);
        assertTrue(Arrays.asList("Great job!!!", "Purrrrfect!!!", "Wonderful!!!", "Keep it up!!!")
                .contains(label(play.rendomTextButton)));
        frames(100);
        assertTrue(GameContants.PLAYER_POSITION.z < -250);
        assertEquals(cameraBehind, play.camera.position.z - GameContants.PLAYER_POSITION.z, 0.01f);
        assertTrue(GameContants.ENVIORNMENT_1_POSITION.z < GameContants.ENVIORNMENT_2_POSITION.z);
        assertTrue(GameContants.STREET_LIGHTS_POSITION.z < lights);
        // Car 11 moves at 40 units per second, so 300 frames carry it 200 units. GAME_SPEED has
        // reached 70 while the label still reads 60KMH.
        assertEquals(enemy - 300 * 40 / 60f, GameContants.ENEMY_11_POSITION.z, 0.1f);
        assertEquals(70, GameContants.GAME_SPEED);
        assertEquals("60KMH", label(play.speedButton));
        // 300 frames of DELTA make 5 s, and the pattern accepts 4 or 5 in the seconds field.
        assertTrue(label(play.timeButton).matches("TIME: 00:0[45]:\\d+"), label(play.timeButton));
        verify(engine, atLeastOnce()).play();
    }

    @Test
    void tiltMovesTheCarAndCameraSidewaysWithinTheLanes() {
        PlayScreen play = startPlaying();
        // Negative tilt moves the car toward +x: 40 frames reach x 10. Then 80 frames of the
        // opposite tilt reach -10, with the camera following to the side.
        input.accelerometerX = -5;
        frames(40);
        assertEquals(10, GameContants.PLAYER_POSITION.x, 0.5f);
        assertTrue(play.camera.position.x > 3);
        input.accelerometerX = 5;
        frames(80);
        assertEquals(-10, GameContants.PLAYER_POSITION.x, 0.5f);
        assertTrue(play.camera.position.x < -3);
    }

    @Test
    void longPressDrivesAtTurboSpeedUntilReleased() {
        PlayScreen play = startPlaying();
        Music turbo = music(GameAssets.CAR_TURBO_SOUND);
        clearInvocations(turbo);
        input.touched = true;
        // 20 frames are a third of a second, short of Screen3D's half second; 60 frames in all are
        // past it.
        frames(20);
        assertFalse(GameContants.isLongPress);
        frames(40);
        assertTrue(GameContants.isLongPress);
        float z = GameContants.PLAYER_POSITION.z;
        frames(1);
        // One turbo frame moves the car 140/60, about 2.33 units.
        assertEquals(z - 140 / 60f, GameContants.PLAYER_POSITION.z, 0.01f);
        assertTrue(Integer.parseInt(label(play.speedButton).replace("KMH", "")) > 80);
        verify(turbo, atLeastOnce()).play();

        input.touched = false;
        // A single untouched frame clears the flag, because Screen3D resets the held time to 0.
        // Forty more frames bring the label back to 60KMH.
        frames(1);
        assertFalse(GameContants.isLongPress);
        frames(40);
        assertEquals("60KMH", label(play.speedButton));
    }

    @Test
    void carPassingCloseBesideShowsCloseCallForAbout90Frames() {
        PlayScreen play = startPlaying();
        // Ten frames of tilt take the car off the middle of its lane, because CarCloser counts a
        // car in the next lane as close only from there.
        input.accelerometerX = -5;
        frames(10);
        input.accelerometerX = 0;
        for (int frame = 0; !label(play.closerTextButton).equals("Close call! +10"); frame++) {
            assertTrue(frame < 2000, "no close call");
            frames(1);
        }
        assertFalse(label(play.speedButton).equals("00KMH"));
        // Once shown, the label lasts 90 more frames and clears on the 91st.
        frames(90);
        assertEquals("Close call! +10", label(play.closerTextButton));
        frames(1);
        assertEquals("", label(play.closerTextButton));
    }

    @Test
    void crashStopsTheRunCountsTheScoreAndSavesIt() {
        PlayScreen play = startPlaying();
        // With zero stored, this run's positive score must become the high score.
        launcher.saveHighScore(0);
        Music crash = music(GameAssets.CAR_CRASH_SOUND);
        Music engine = music(GameAssets.CAR_ENGINE_SOUND);
        Music count = music(GameAssets.SCORE_COUNT_SOUND);
        // The calls are cleared so that the engine stop, the single crash play and the count plays
        // all belong to this run.
        clearInvocations(crash, engine, count);

        DialogueBox dialog = driveIntoCrash(play);
        verify(engine, atLeastOnce()).stop();
        verify(crash).play();
        assertTrue(GameContants.GAME_SPEED <= 0);
        frames(100);
        dialog = find(play.stage, DialogueBox.class);
        assertEquals(1, Arrays.stream(play.stage.getActors().toArray()).filter(DialogueBox.class::isInstance).count());
        String summary = text(dialog);
        assertTrue(summary.contains("Time Played: 00:"), summary);
        // The summary ends with "Score : " and the number, and the count sound plays at least once
        // per point.
        int score = Integer.parseInt(summary.substring(summary.indexOf("Score : ") + 8));
        assertTrue(score > 0);
        verify(count, atLeast(score)).play();
        assertEquals(score, launcher.getHighScore());

        // Button 1 opens the store page while the dialog stays up. After a frame, button 0 leads
        // to the menu, and GAME_SPEED is 60 again.
        tap(dialog.getButtonTable().getChildren().get(1));
        verify(net).openURI(STORE_PAGE);
        frames(1);
        tap(find(play.stage, DialogueBox.class).getButtonTable().getChildren().get(0));
        assertInstanceOf(MenuScreen.class, screen());
        assertEquals(60, GameContants.GAME_SPEED);
    }

    @Test
    void crashKeepsAHigherStoredScore() {
        PlayScreen play = startPlaying();
        // With 1000 stored, the crash run leaves the high score at 1000.
        launcher.saveHighScore(1000);
        driveIntoCrash(play);
        frames(100);
        assertEquals(1000, launcher.getHighScore());
    }
}
