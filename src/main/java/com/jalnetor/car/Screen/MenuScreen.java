/*
 * Builds the main menu as a stage of three image buttons over a full-screen background, and draws
 * a loading panel on top of it while the play-screen models load through AssetsManager. show reads
 * textures that AssetsManager has already loaded, lays out the buttons, starts the model load and
 * builds the progress bar. render then polls the asset manager each frame until progress reaches
 * 1, calls loadPlayScreenAssets and clears showLoading. The play and rate listeners read
 * showLoading and act only once loading has finished. The score button sets showHighScore, which
 * render turns into a dialog on the next frame.
 */
package com.jalnetor.car.Screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalnetor.car.BaseScreen.Screen2D;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Manager.ScreenManager;
import com.jalnetor.car.JalneTorGame;
import com.jalnetor.car.Utils.DialogueBox;

public class MenuScreen extends Screen2D {

    public TextureRegion playButton;
    public TextureRegion scoreButton;
    public TextureRegion rateButton;
    private Image backgroundImage;


    TextButton.TextButtonStyle textButtonStyle;
    //progressbar
    ProgressBar bar;
    ProgressBar.ProgressBarStyle barStyle;
    Skin skinBar;
    Drawable textureBar;
    /**
     * Stays true from show until render sees progress 1; while it is true the loading panel is
     * drawn each frame and taps on play and rate do nothing.
     */
    private boolean showLoading = false;
    private CBManager cbManager;

    TextureRegion loadingBackground;
    TextureRegion loadingWheel;
    private BitmapFont loadingFont;
    private GlyphLayout loadingGlyph;
    /**
     * Rotation of loadingWheel in degrees; render lowers it by 104 per second, so the wheel turns
     * clockwise at about 0.29 turns a second.
     */
    private float needleAngle = 90f;
    private boolean showHighScore = false;
    /**
     * Seconds spent loading, used only to choose which dotted "Loading" text to draw; it wraps
     * back to 0 after 4.
     */
    private float deltaT=0;

    /**
     * Only stores cbManager for the high-score dialog; every actor and texture is created later in
     * show.
     */
    public MenuScreen( CBManager cbManager){
        super();
        this.cbManager = cbManager;

    }

    @Override
    public void show() {
        super.show();

        // The layout is measured once here and re-set every loading frame in render; its width is
        // what centres the loading text.
        loadingFont  = AssetsManager.font;
        loadingGlyph = new GlyphLayout();
        loadingGlyph.setText(loadingFont, "Loading  ");

        // These lookups expect the textures to be in AssetsManager already when show runs; the
        // screen keeps only regions over them.
        playButton = new TextureRegion((Texture) AssetsManager.getInstance().assets.get(GameAssets.PLAY_BUTTON));
        scoreButton = new TextureRegion((Texture) AssetsManager.getInstance().assets.get(GameAssets.SCORE_BUTTON));
        rateButton = new TextureRegion((Texture) AssetsManager.getInstance().assets.get(GameAssets.RATE_BUTTON));

        loadingBackground = new TextureRegion((Texture) AssetsManager.getInstance().assets.get(GameAssets.LOADING_BACOGROUND));
        loadingWheel = new TextureRegion((Texture) AssetsManager.getInstance().assets.get(GameAssets.LOADING_WHEEL));
        TextureRegion backgroundTextureRegion = new TextureRegion((Texture) AssetsManager.getInstance().assets.get(GameAssets.MENU_SCREEN));
        backgroundImage = new Image(backgroundTextureRegion);
        // Stretches the background to the window size in pixels, without keeping its aspect ratio.
        backgroundImage.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(backgroundImage);


        // This font is created by the screen itself, and all three button styles share this one
        // instance, so dispose releases it once through textButtonStyle.font.
        BitmapFont bfont = new BitmapFont(Gdx.files.internal("font/litho.fnt"), Gdx.files.internal("font/litho.png"), false);
        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.font = bfont;
        textButtonStyle.fontColor = Color.WHITE;

        //play
        TextButton.TextButtonStyle textButtonStylePlay = new TextButton.TextButtonStyle();
        textButtonStylePlay.font = bfont;
        textButtonStylePlay.up = new TextureRegionDrawable(playButton);

        //start
        final TextButton startButton = new TextButton("", textButtonStylePlay);
        startButton.getLabel().setFontScale(2.5f);
        startButton.setSize(700, 200);

        // Positions are absolute pixels, so spacing does not scale with the window: on 1080x1920,
        // x = 540 - 350 + 50 = 240 and y = 960 - 200 + 590 = 1350.
        startButton.setPosition(Gdx.graphics.getWidth() / 2 - startButton.getWidth() / 2 + 50,
                Gdx.graphics.getHeight() / 2 - startButton.getHeight() + 590);

        stage.addActor(startButton);

        //score
        TextButton.TextButtonStyle textButtonStyleScore = new TextButton.TextButtonStyle();
        textButtonStyleScore.font = bfont;
        textButtonStyleScore.up = new TextureRegionDrawable(scoreButton);
        final TextButton scoreButton = new TextButton("", textButtonStyleScore);
        scoreButton.getLabel().setFontScale(2.5f);
        scoreButton.setSize(700, 200);

        // On the same 1080x1920 window this gives y = 1060, and the rate button below gets y = 960
        // - 180 = 780, so the three buttons are 290 and 280 px apart.
        scoreButton.setPosition(Gdx.graphics.getWidth() / 2 - scoreButton.getWidth() / 2 + 50,
                Gdx.graphics.getHeight() / 2 - scoreButton.getHeight() + 300);
        stage.addActor(scoreButton);

        TextButton.TextButtonStyle textButtonStyleRate = new TextButton.TextButtonStyle();
        textButtonStyleRate.font = bfont;
        textButtonStyleRate.up = new TextureRegionDrawable(rateButton);
        final TextButton rateButton = new TextButton("", textButtonStyleRate);
        rateButton.getLabel().setFontScale(2.5f);
        rateButton.setSize(700, 200);

        rateButton.setPosition(Gdx.graphics.getWidth() / 2 - rateButton.getWidth() / 2 + 50,
                Gdx.graphics.getHeight() / 2 - 180);
        stage.addActor(rateButton);

        // The flag is raised before the load starts, so play and rate ignore taps from the first
        // frame on.
        showLoading = true;
        // Only queues the load; the assets.update() call in render advances it.
        AssetsManager.getInstance().loadPlayScreenModels();
        //button listner
        scoreButton.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scoreButton.getLabel().setFontScale(2.5f);
                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                scoreButton.getLabel().setFontScale(2.0f);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // This one raises showHighScore. render consumes the flag on the next frame, opens the
        // dialog once and clears it.
        scoreButton.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                startButton.getLabel().setFontScale(2.0f);
                showHighScore = true;
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // The play screen is created on press, not on release, and only after loading ends;
        // IS_PLAY_SCREEN_LOADED is the flag PlayScreen's render checks before it moves anything.
        startButton.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                startButton.getLabel().setFontScale(2.5f);

                if(!showLoading)
                {
                    JalneTorGame.getManagerScreen().createScreen(ScreenManager.PLAYSCREEN);
                    GameContants.IS_PLAY_SCREEN_LOADED = true;
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                startButton.getLabel().setFontScale(2.0f);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Opens the store page through Gdx.net, and only once loading has finished.
        rateButton.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                startButton.getLabel().setFontScale(2.5f);

                if(!showLoading)
                {
                    Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");

                }
                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                startButton.getLabel().setFontScale(2.0f);
                super.touchUp(event, x, y, pointer, button);
            }
        });


        // A 10x10 white pixmap becomes the "white" texture, which newDrawable tints dark grey for
        // the bar background; the pixmap can be disposed once the Texture has been built from it.
        skinBar = new Skin();
        Pixmap pixmap = new Pixmap(10, 10, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();

        skinBar.add("white", new Texture(pixmap));
        pixmap.dispose();

        // This texture is loaded directly and not through AssetsManager, which is why dispose
        // casts textureBar back to reach and release it.
        textureBar = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("images/barGreen_horizontalMid.png"))));
        barStyle = new ProgressBar.ProgressBarStyle(skinBar.newDrawable("white", Color.DARK_GRAY), textureBar);

        // The bar's value is never set; instead render widens the knob drawable in step with load
        // progress.
        bar = new ProgressBar(0, 30, 0.5f, false, barStyle);
        // Centres the 500 px bar horizontally: x = width / 2 - 250.
        bar.setPosition(-250 + Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() * 0.42f);

        bar.setSize(500, bar.getPrefHeight());
        bar.setAnimateDuration(2);


        // Puts the shared GAME_SPEED back to 60, the value PlayScreen starts each run from.
        resetlayScreenValues();

        // The dialog gets this screen and the stage; it is added after the buttons, so it draws
        // above them.
        CustomAdDialog customAdDialog  = new CustomAdDialog("", AssetsManager.SKIN,this,stage);
        customAdDialog.show(stage);


    }

    @Override
    public void render(float delta) {
        super.render(delta);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);

        // The stage is drawn before the loading panel, so the batch drawing below covers the
        // buttons while loading.
        stage.act(delta);
        stage.draw();

        // Handled here rather than in the listener; the flag is cleared in the same frame, so each
        // tap opens only one dialog. Exit rebuilds the menu screen.
        if(showHighScore){

                new DialogueBox("", 1)
                .text("High Score: "+cbManager.getHighScore())
                .button("Exit", new ClickListener()
                {
                    public void clicked(InputEvent event, float x, float y)
                    {
                        JalneTorGame.getManagerScreen().createScreen(ScreenManager.MENUSCREEN);

                    }
                })
                .show(stage);

            // Input goes to the stage so the dialog's Exit button receives touches.
            Gdx.input.setInputProcessor(stage);
            showHighScore = false;
        }

        if (showLoading) {
            // Each call advances the queued loads by one step; without it progress would never
            // reach 1 and the panel would never go away.
            AssetsManager.getInstance().assets.update();

            batch.begin();
            deltaT +=delta;

            batch.draw(loadingBackground, 0, Gdx.graphics.getHeight() / 2 - loadingBackground.getRegionHeight() / 2 + 150, Gdx.graphics.getWidth(), loadingBackground.getRegionHeight());

            needleAngle -= delta*104;
            // The wheel sits at the right edge and rotates about its own centre, because the
            // origin is half its width and height.
            batch.draw(
                    loadingWheel,
                    Gdx.graphics.getWidth() - loadingWheel.getRegionWidth(), Gdx.graphics.getHeight()/2 - loadingWheel.getRegionHeight() + 70,
                    loadingWheel.getRegionWidth() / 2, loadingWheel.getRegionHeight() / 2,
                    loadingWheel.getRegionWidth(), loadingWheel.getRegionHeight(),
                    1f, 1f, needleAngle
                    // rotation specified by angle (beware Gdx will map to [-180..+180] when reading rotation attributes)
            );

            // Progress runs from 0 to 1, so multiplying by 500 matches the 500 px bar: at 0.4 the
            // knob is 200 px wide.
            textureBar.setMinWidth(AssetsManager.getInstance().assets.getProgress() * 100 * 5);
            bar.draw(batch, 1f);
            // The percentage is cut, not rounded: a progress of 0.437 shows "Loading     43".
            loadingGlyph.setText(loadingFont, "Loading     "+ (int)(AssetsManager.getInstance().assets.getProgress()*100));
            // loadingFont is the shared AssetsManager.font, so this scale and colour stay on it
            // for every other user.
            loadingFont.getData().setScale(1.5f);
            loadingFont.setColor(Color.ORANGE);
            loadingFont.draw(batch, loadingGlyph, -loadingGlyph.width / 2 + Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() * 0.48f);

            //loading 1 , 2 or 3.
            if(deltaT>1 && deltaT<2)
            {
                // Each dotted text is drawn over the percent line at the same spot for one second;
                // from 0 to 1 s none is drawn, and a frame that lands exactly on 1, 2 or 3 draws
                // none either.
                loadingFont.draw(batch, "Loading.    ", -loadingGlyph.width / 2 + Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() * 0.48f);

            }
            if(deltaT>2 && deltaT<3)
            {
                loadingFont.draw(batch, "Loading...  ", -loadingGlyph.width / 2 + Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() * 0.48f);
            }
            if(deltaT>3 && deltaT<4)
            {
                loadingFont.draw(batch, "Loading.... ", -loadingGlyph.width / 2 + Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() * 0.48f);
            }
            if(deltaT>4)
                deltaT = 0;
            batch.end();

            // Progress must be exactly 1; loadPlayScreenAssets runs only once, because showLoading
            // is cleared in the same frame.
            if (AssetsManager.getInstance().assets.getProgress() == 1) {
                AssetsManager.getInstance().loadPlayScreenAssets();
                showLoading = false;
            }

        }
    }

    private void resetlayScreenValues() {
        GameContants.GAME_SPEED = 60;
    }

    /**
     * Releases what show created anew; the textures and font of AssetsManager stay loaded.
     */
    @Override
    public void dispose() {
        // This is bfont from show, shared by all three button styles.
        textButtonStyle.font.dispose();
        skinBar.dispose();
        ((TextureRegionDrawable) textureBar).getRegion().getTexture().dispose();
        super.dispose();
    }


}
