package com.jalnetor.car.BaseScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalShadowLight;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.graphics.g3d.utils.DepthShaderProvider;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalnetor.car.Constants.GameContants;

/**
 * Base of the 3D screen: camera, model and shadow batches, lights, and a stage with a batch for the
 * HUD. A touch held for LONG_PRESS_SECONDS sets GameContants.isLongPress until it is released.
 */
public class Screen3D extends ScreenAdapter {

    private static final float LONG_PRESS_SECONDS = 0.5f;

    public PerspectiveCamera camera;
    public CameraInputController camController;
    public ModelBatch modelBatch;
    public ModelBatch shadowBatch;
    public DirectionalShadowLight shadowLight;
    public Environment lights;
    public Stage stage;
    public SpriteBatch batch;
    private float touchedTime;

    @Override
    public void show() {
        // Behind and above the car, which starts at z 25 and drives toward -z. The far plane
        // reaches the enemies that respawn up to 1600 ahead.
        camera = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.position.set(0f, 12f, 50f);
        camera.lookAt(0f, 2f, 0f);
        camera.near = 1f;
        camera.far = 2000f;
        camera.update();
        camController = new CameraInputController(camera);

        modelBatch = new ModelBatch();
        shadowBatch = new ModelBatch(new DepthShaderProvider());
        shadowLight = new DirectionalShadowLight(1024, 1024, 100f, 100f, 1f, 300f);
        shadowLight.set(0.8f, 0.8f, 0.8f, -1f, -0.8f, -0.2f);
        lights = new Environment();
        lights.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.5f, 0.5f, 0.5f, 1f));
        lights.add(shadowLight);
        lights.shadowMap = shadowLight;

        stage = new Stage();
        batch = new SpriteBatch();
        Gdx.input.setInputProcessor(stage);
        GameContants.isLongPress = false;
        touchedTime = 0;
    }

    @Override
    public void render(float delta) {
        touchedTime = Gdx.input.isTouched() ? touchedTime + delta : 0;
        GameContants.isLongPress = touchedTime >= LONG_PRESS_SECONDS;
        camera.update();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    /**
     * PlayScreen disposes the batches and the stage; the shadow light's frame buffer is left.
     */
    @Override
    public void dispose() {
        shadowLight.dispose();
    }
}
