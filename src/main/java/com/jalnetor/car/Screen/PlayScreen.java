/*
 * Runs one endless-driving round in 3D: each frame draws a shadow pass and the scene through
 * LogicHelper. While Collider reports no collision and IS_PLAY_SCREEN_LOADED is set, it also moves
 * the player, enemy cars, street lights and camera forward and updates the HUD text. Holding a
 * long press switches to turbo, which moves the camera at a fixed 140 instead of GAME_SPEED and
 * counts the shown speed up. Every 150 frames GAME_SPEED and FINALSCORE rise. On collision the
 * high score is saved through CBManager, the crash animation runs, and once GAME_SPEED is 0 a
 * summary dialog counts the score up. The stage HUD is drawn last, over the 3D scene.
 */
package com.jalnetor.car.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.car.BaseScreen.Screen3D;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.GameLogic.CarCloser;
import com.jalnetor.car.GameLogic.Collider;
import com.jalnetor.car.GameLogic.GameSounds;
import com.jalnetor.car.GameLogic.LogicHelper;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.Manager.ScreenManager;
import com.jalnetor.car.JalneTorGame;
import com.jalnetor.car.Utils.DialogueBox;
import com.jalnetor.car.Utils.utils;

public class PlayScreen extends Screen3D {

    /**
     * Built in show from Screen3D's model batch, lights and shadow batch; all world drawing and
     * movement goes through it.
     */
    private LogicHelper logic;
    float accelerometerX;
    TextButton.TextButtonStyle textButtonStyle;
    TextButton rendomTextButton;
    TextButton speedButton;
    TextButton timeButton;
    TextButton closerTextButton;
    private CBManager cbManager;
    private String TextForMenu;

    /**
     * Becomes true once the counted score has reached FINALSCORE; after that the game-over branch
     * leaves the finished dialog as it is.
     */
    private boolean isGameOverDraw = false;
    private Dialog gameOverDialog;

    private boolean isCrashSoundPlayed = false;
    private float needleAngle = 90f;
    private int BASE_SPEED = 60;
    /**
     * The displayed speed starts at BASE_SPEED (60). It never drops below BASE_SPEED and never
     * rises above 200.
     */
    private int BOST_SPEED = BASE_SPEED;
    /**
     * Raised by 5 with each GAME_SPEED step; starting from the 60 MenuScreen sets and stopping at
     * 130, that is 14 steps, so at most 70 points.
     */
    private int FINALSCORE = 0;
    /**
     * The score shown in the summary; it climbs by one per frame toward FINALSCORE, with a count
     * sound each step.
     */
    private int iFINALSCORE = 0;
    /**
     * Counts frames, not seconds; speed-ups come every 150 frames and a rising message every 180.
     */
    private int time = 0;
    /**
     * Y of the rising message; it starts and resets at half the screen height.
     */
    private int textPosition = 0;
    private float rendomFontScale = 1.5f;
    private float rendomFontScaleClosetText = 2;
    /**
     * Frames since the close-call text appeared; it keeps counting while hidden and is set to 0 on
     * each new close call.
     */
    private int ShowingCloserTextCount = -1;
    private boolean isShowingCloserText = false;
    private boolean isShowing = false;
    private String []greatJob = {"Great job!!!","Purrrrfect!!!","Wonderful!!!","Keep it up!!!"};
    private Color[] colors = {Color.GOLD,Color.RED,Color.YELLOW,Color.CORAL,Color.CYAN,Color.FIREBRICK,Color.MAROON};
    private GameSounds sounds;
    private Collider collider;
    private CarCloser carCloser;


    /**
     * Seconds of driving, summed only while no collision is reported.
     */
    float totalTime = 0;

    public PlayScreen(CBManager cbManager) {
        super();
        this.cbManager = cbManager;


    }

    @Override
    public void show() {
        super.show();
        sounds = new GameSounds();
        collider = new Collider();
        carCloser = new CarCloser();
        logic = new LogicHelper(modelBatch, lights, shadowBatch, sounds , collider);
        textPosition = Gdx.graphics.getHeight()/2;
        // Owned by this screen; all four HUD buttons share this style and font, and dispose
        // releases it.
        BitmapFont bfont = new BitmapFont(Gdx.files.internal("font/litho.fnt"), Gdx.files.internal("font/litho.png"), false);
        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = bfont;

        rendomTextButton = new TextButton("", textButtonStyle);
        rendomTextButton.getLabel().setFontScale(2.5f);
        rendomTextButton.setSize(300, 150);
        rendomTextButton.setPosition(Gdx.graphics.getWidth()/2,Gdx.graphics.getHeight()/2);
        stage.addActor(rendomTextButton);

        closerTextButton = new TextButton("", textButtonStyle);
        closerTextButton.getLabel().setFontScale(2.5f);
        closerTextButton.getLabel().setColor(Color.GOLD);
        closerTextButton.setSize(300, 150);
        closerTextButton.setPosition(Gdx.graphics.getWidth()/2,Gdx.graphics.getHeight()/2);
        stage.addActor(closerTextButton);

        speedButton = new TextButton("00KMH", textButtonStyle);
        speedButton.getLabel().setFontScale(2f);
        speedButton.getLabel().setColor(Color.WHITE);
        speedButton.setSize(300, 150);
        // Speed sits at the top centre, and the timer is drawn half a button lower, just below it.
        speedButton.setPosition(Gdx.graphics.getWidth() / 2 - speedButton.getWidth() / 2, Gdx.graphics.getHeight() - speedButton.getHeight());
        stage.addActor(speedButton);

        timeButton = new TextButton("TIME: 00:00:00", textButtonStyle);
        timeButton.getLabel().setFontScale(1.5f);
        timeButton.getLabel().setColor(Color.YELLOW);
        timeButton.setSize(300, 150);
        timeButton.setPosition(Gdx.graphics.getWidth() / 2 - timeButton.getWidth() / 2, Gdx.graphics.getHeight() - timeButton.getHeight() / 2 - speedButton.getHeight());
        stage.addActor(timeButton);


    }


    @Override
    public void render(float delta) {
        super.render(delta);
        //render shadow pass
        shadowLight.begin(camera.position, camController.camera.direction);
        shadowBatch.begin(shadowLight.getCamera());
        logic.drawShadow();
        shadowBatch.end();
        shadowLight.end();

        // Clear screen.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // Depth is cleared as well, because the 3D pass writes depth.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);


        modelBatch.begin(camera);

        logic.drawEnviornment();
        if (!collider.onCollisionEnter() && GameContants.IS_PLAY_SCREEN_LOADED) {

            //tap handling
            if (!GameContants.isLongPress) {
                sounds.stopCarTurboSound();
                logic.translatePlayer(delta);
                camera.translate(0, 0, -delta * GameContants.GAME_SPEED);
                // After turbo ends, the shown speed falls by 1 per frame back to BASE_SPEED.
                if (BOST_SPEED > BASE_SPEED) {
                    BOST_SPEED--;

                }
                speedButton.setText(BOST_SPEED + "KMH");
            }
            //TURBO ON
            else {
                logic.turboPLayer(delta);
                camera.translate(0, 0, -delta * 140);
                if (BOST_SPEED < 200) {
                    BOST_SPEED++;
                }
                speedButton.setText(BOST_SPEED + "KMH");
            }
            logic.translateEnemyCars(delta);

            logic.translateStreetLights();

            // The device's X tilt is what steers the player left and right.
            accelerometerX = Gdx.input.getAccelerometerX();
            logic.movePlayerLR(delta, accelerometerX, camera);

            //render enviornment on player movement
            logic.renderNextEnviornment();


            time++;
            // At 60 fps this is one raise every 2.5 seconds, until GAME_SPEED reaches 130.
            if (time % 150 == 0 && GameContants.GAME_SPEED < 130) {
                GameContants.GAME_SPEED += 5;
                FINALSCORE += 5;
            }

            if (BOST_SPEED <= BASE_SPEED) {
                BOST_SPEED = BASE_SPEED;
            }

            moveRendomString(time);
            totalTime+=Gdx.graphics.getDeltaTime();
            // The format is minutes:seconds:fraction, e.g. 75.4 s gives "01:15:" plus (75.4 % 75)
            // * 1000, about 400; below one second the divisor is 0, the float remainder is NaN and
            // the int cast makes it 0.
            timeButton.setText("TIME: " + ((int)totalTime/60<10?"0"+(int)totalTime/60:((int)totalTime/60))+ ":" +((int)totalTime%60<10?"0"+(int)totalTime%60:((int)totalTime%60))+ ":" +((int) (totalTime%(int)totalTime*1000)));


            // A new close call is only taken when none is already showing.
            if(carCloser.closerCar()&& !isShowingCloserText){
                closerTextButton.setText("Close call! +10");
                isShowingCloserText = true;
                ShowingCloserTextCount = 0;

            }
            scaleCloserText(time);


        } //player died
        else {
            // Runs on every crashed frame, but saves only while FINALSCORE is above the stored
            // value.
            if (FINALSCORE > cbManager.getHighScore()) {
                cbManager.saveHighScore(FINALSCORE);
            }

            if (!isGameOverDraw) {
                speedButton.setText("00KMH");

                // Guards the crash sound so it plays once, after every other sound has been
                // stopped.
                if(!isCrashSoundPlayed)
                {
                    sounds.stopAllSounds();
                    sounds.playCarCrashSound();
                    isCrashSoundPlayed = true;
                }

                logic.animateGameOver(delta, camera);
                 // The summary waits until GAME_SPEED has reached 0 or below.
                 if (GameContants.GAME_SPEED <= 0)
                {

                    if (iFINALSCORE < FINALSCORE)  //animate count linear
                    {
                        iFINALSCORE++;
                        sounds.playCountSound();
                    }

                    // Two blank lines come first, then play time and the counted score.
                    TextForMenu =  " " + "\n" + " " + "\nTime Played: " +((int)totalTime/60<10?"0"+(int)totalTime/60:((int)totalTime/60))+ ":" +((int)totalTime%60<10?"0"+(int)totalTime%60:((int)totalTime%60))+ ":" +((int) (totalTime%(int)totalTime*1000))+"\n" + "Score : " + iFINALSCORE;

                    // The summary is built once; while the score counts up, only its text changes.
                    if (gameOverDialog == null)
                        gameOverDialog = new DialogueBox("", 0)
                            .text(TextForMenu)
                            .button("Restart", new ClickListener() {
                                public void clicked(InputEvent event, float x, float y) {
                                    JalneTorGame.getManagerScreen().createScreen(ScreenManager.MENUSCREEN);
                                }
                            })
                            .button("Rate Now", new ClickListener() {
                                public void clicked(InputEvent event, float x, float y) {
                                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");

                                }
                            })

                            .show(stage);
                    ((Label) gameOverDialog.getContentTable().getChildren().first()).setText(TextForMenu);

                    Gdx.input.setInputProcessor(stage);
                    // Stays false until the count catches up, so this branch keeps updating the
                    // text until then.
                    isGameOverDraw = iFINALSCORE >= FINALSCORE;




                }
            }

        }
        modelBatch.end();


        batch.begin();

        // Update needle angle
        if (!collider.onCollisionEnter()) {

            // With a long press the needle falls 12° a second down to -50, otherwise it rises 12°
            // a second; at 30 or above 24 more is taken off, so it settles around 30.
            if (GameContants.isLongPress && needleAngle > -50) {
                needleAngle -= delta * 12;
            } else {
                needleAngle += delta * 12;
            }
            if (needleAngle >= 30) {
                needleAngle -= delta * 24;

            }
        }
        batch.end();

        //draw score or instruction to play

        batch.begin();
        // The HUD is drawn last so it lies over the 3D scene.
        stage.draw();
        batch.end();


    }

    /**
     * While shown, every 20th frame resets the close-call scale to 2 and the frames between grow
     * it by 0.01; once the count passes 90 the text is hidden. rendomFontScale is shared with
     * moveRendomString.
     */
    private void scaleCloserText(int time){
        if(isShowingCloserText)
        {
            if(ShowingCloserTextCount %20 == 0)
            {
                rendomFontScale = 2;
                closerTextButton.getLabel().setFontScale(rendomFontScaleClosetText);
            }
            else
            {
                rendomFontScale+=0.01f;
                closerTextButton.getLabel().setFontScale(rendomFontScale);
            }

        }
        if (ShowingCloserTextCount >90) {
            isShowingCloserText = false;
            closerTextButton.setText("");
        }
        ShowingCloserTextCount++;
    }

    private void moveRendomString(int time) {
        // Every 180 frames a random message and colour are picked from the arrays above.
        if(time % 180 == 0)
        {
            rendomTextButton.getLabel().setColor(colors[new utils().getRandomNumber(0,5)]);
            rendomTextButton.setText(greatJob[new utils().getRandomNumber(0,4)]);
            isShowing = true;
        }
        else if (!isShowing) {
            rendomTextButton.setText("");
        }
        if(isShowing)
        {
            // The message rises 10 px per frame until it is just under the HUD: on a 1920 px
            // screen the limit is 1920 - 150 - 150 = 1620, reached from 960 in 66 frames.
            if(textPosition < Gdx.graphics.getHeight() - timeButton.getHeight() - speedButton.getHeight())
            {
                rendomTextButton.setPosition(Gdx.graphics.getWidth()/2 - rendomTextButton.getWidth()/2,textPosition);
                rendomTextButton.getLabel().setFontScale(rendomFontScale);
                textPosition +=10;
                rendomFontScale+=0.01f;
            }
            // Once at the top, the message stops and its position and scale are reset for the next
            // one.
            if(textPosition >= Gdx.graphics.getHeight() - timeButton.getHeight() - speedButton.getHeight()){
                isShowing = false;
                textPosition = Gdx.graphics.getHeight()/2;
                rendomFontScale = 2f;
            }
        }
    }


    @Override
    public void dispose() {

        // Only the references are dropped; System.gc below is a request to the JVM, not a
        // guarantee.
        collider = null;
        logic = null;
        carCloser = null;
        sounds = null;


        System.gc();





        shadowBatch.dispose();
        modelBatch.dispose();


        stage.dispose();
        batch.dispose();
        // The litho font created in show, shared by every HUD button.
        textButtonStyle.font.dispose();

        super.dispose();
    }

}
