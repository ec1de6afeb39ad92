package com.jalnetor.car.BaseScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Base of the 2D screens: a stage for the widgets, and a camera of the screen's pixel size with a
 * batch for what the screen draws itself. The subclass acts and draws the stage.
 */
public class Screen2D extends ScreenAdapter {

    public Stage stage;
    public OrthographicCamera camera;
    public SpriteBatch batch;

    public Screen2D() {
        stage = new Stage();
        camera = new OrthographicCamera();
        camera.setToOrtho(false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch = new SpriteBatch();
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
    }
}
