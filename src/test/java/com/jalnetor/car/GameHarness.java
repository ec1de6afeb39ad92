package com.jalnetor.car;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Screen.CustomAdDialog;
import com.jalnetor.car.Screen.MenuScreen;
import com.jalnetor.car.Screen.PlayScreen;
import com.jalnetor.car.desktop.DesktopLauncher;
import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.file.Path;

/**
 * Runs the real game on libGDX's headless backend: a GL20 that reports shaders compiled and
 * framebuffers complete, a 1080x1920 screen, recorded store pages and sounds, and an input whose
 * tilt and held touch a test sets. The preferences folder outlives a restart.
 */
public final class GameHarness {

    public static final float DELTA = 1 / 60f;
    private static Path preferences;

    public static TestInput input;
    public static Net net;
    public static DesktopLauncher launcher;
    public static JalneTorGame game;

    /** Starts the program anew: a new application over the same preferences, then create(). */
    public static JalneTorGame start() {
        if (preferences == null) {
            // The headless backend keeps preferences under user.home, read once when it loads.
            try {
                preferences = java.nio.file.Files.createTempDirectory("car-home");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("user.home", preferences.toString());
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);

        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl)
                .glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl)
                .glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(1)).put(0, 16)).when(gl)
                .glGetIntegerv(eq(GL20.GL_MAX_TEXTURE_IMAGE_UNITS), any());
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenBuffer()).thenReturn(1);
        when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
        Gdx.gl = Gdx.gl20 = gl;

        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        when(graphics.getWidth()).thenReturn(1080);
        when(graphics.getHeight()).thenReturn(1920);
        when(graphics.getBackBufferWidth()).thenReturn(1080);
        when(graphics.getBackBufferHeight()).thenReturn(1920);
        when(graphics.getDeltaTime()).thenReturn(DELTA);
        Gdx.graphics = graphics;

        Audio audio = mock(Audio.class);
        when(audio.newMusic(any())).thenAnswer(call -> mock(Music.class));
        Gdx.audio = audio;
        Gdx.net = net = mock(Net.class);
        Gdx.input = input = new TestInput();

        MathUtils.random.setSeed(7);
        launcher = new DesktopLauncher();
        game = new JalneTorGame(launcher);
        game.create();
        return game;
    }

    public static Screen screen() {
        return game.getScreen();
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.getScreen().render(DELTA);
        }
    }

    /** Renders the menu until the play screen's assets are loaded and put on the models. */
    public static void finishLoading() {
        do {
            frames(1);
        } while (AssetsManager.getInstance().assets.getProgress() < 1);
    }

    /** Touches down and up at the centre of the actor, through the current input processor. */
    public static void tap(Actor actor) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(point);
        InputProcessor processor = input.getInputProcessor();
        processor.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        processor.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
    }

    /** The topmost actor of that type on the stage, or null. */
    public static <T extends Actor> T find(Stage stage, Class<T> type) {
        for (int i = stage.getActors().size - 1; i >= 0; i--) {
            if (type.isInstance(stage.getActors().get(i))) {
                return type.cast(stage.getActors().get(i));
            }
        }
        return null;
    }

    /** The menu's buttons in the order they were added: 0 start, 1 score, 2 rate. */
    public static TextButton menuButton(int index) {
        int found = 0;
        for (Actor actor : ((MenuScreen) screen()).stage.getActors()) {
            if (actor instanceof TextButton && found++ == index) {
                return (TextButton) actor;
            }
        }
        throw new AssertionError("no menu button " + index);
    }

    /** The cross-promotion dialog's button that shows the image. */
    public static TextButton adButton(String image) {
        CustomAdDialog dialog = find(((MenuScreen) screen()).stage, CustomAdDialog.class);
        for (Actor actor : dialog.getButtonTable().getChildren()) {
            Texture texture = ((SpriteDrawable) ((TextButton) actor).getStyle().up).getSprite().getTexture();
            if (((FileTextureData) texture.getTextureData()).getFileHandle().path().endsWith(image)) {
                return (TextButton) actor;
            }
        }
        throw new AssertionError("no ad button " + image);
    }

    public static void closeAd() {
        tap(adButton("no.png"));
    }

    /** Starts the program, lets the menu load, closes the dialog and taps Play. */
    public static PlayScreen startPlaying() {
        start();
        finishLoading();
        closeAd();
        tap(menuButton(0));
        return (PlayScreen) screen();
    }

    /** The text of the dialog's content. */
    public static String text(Dialog dialog) {
        return ((Label) dialog.getContentTable().getChildren().first()).getText().toString();
    }

    public static Music music(String path) {
        return AssetsManager.getInstance().assets.get(path, Music.class);
    }

    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    public static final String AD_STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.app";

    /** Stands in for the phone's sensors and touch screen. */
    public static class TestInput extends MockInput {
        public float accelerometerX;
        public boolean touched;
        private InputProcessor processor;

        @Override
        public float getAccelerometerX() {
            return accelerometerX;
        }

        @Override
        public boolean isTouched() {
            return touched;
        }

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    private GameHarness() {
    }
}
