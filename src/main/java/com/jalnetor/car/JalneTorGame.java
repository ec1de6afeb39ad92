package com.jalnetor.car;

import com.badlogic.gdx.Game;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Manager.ScreenManager;

/**
 * The game's entry point. The platform's launcher hands in its CBManager.
 */
public class JalneTorGame extends Game {

    private static ScreenManager screenManager;
    private final CBManager cbManager;

    public JalneTorGame(CBManager cbManager) {
        this.cbManager = cbManager;
    }

    public static ScreenManager getManagerScreen() {
        return screenManager;
    }

    /**
     * AssetsManager is first touched here, once Gdx.files and the GL context exist. GameAssets is
     * built once so that its texture maps are filled before the play screen's models are queued.
     */
    @Override
    public void create() {
        AssetsManager.getInstance().loadMenuScreen();
        new GameAssets();
        screenManager = new ScreenManager(this, cbManager);
        screenManager.createScreen(ScreenManager.MENUSCREEN);
    }
}
