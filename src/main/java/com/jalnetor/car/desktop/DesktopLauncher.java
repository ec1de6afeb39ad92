package com.jalnetor.car.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.jalnetor.car.Intermediate.CBManager;
import com.jalnetor.car.JalneTorGame;

/**
 * Desktop start: a portrait 1080x1920 window, with the arrow keys standing in for the phone's
 * accelerometer. As the CBManager, it keeps the high score in libGDX Preferences, so it survives a
 * restart, and stands in for the ad network, which the desktop has none of.
 */
public class DesktopLauncher implements CBManager {

    private static final String PREFERENCES = "com.jalnetor.car";
    private static final String HIGH_SCORE = "highScore";

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Jalnetor Car");
        config.setWindowedMode(1080, 1920);
        new Lwjgl3Application(new JalneTorGame(new DesktopLauncher()), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new ArrowKeyAccelerometerInput(window);
            }
        };
    }

    @Override
    public int getHighScore() {
        return Gdx.app.getPreferences(PREFERENCES).getInteger(HIGH_SCORE, 0);
    }

    @Override
    public void saveHighScore(int score) {
        Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
        preferences.putInteger(HIGH_SCORE, score);
        preferences.flush();
    }

    /**
     * The ad network's stand-in: a log line.
     */
    @Override
    public void showOrLoadInterstital() {
        Gdx.app.log("CBManager", "ad network stand-in: no interstitial on the desktop");
    }
}
