// Stand-in for the phone's accelerometer on the desktop: the arrow keys tilt the "phone".
package com.jalnetor.car.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * The desktop's input with a stand-in accelerometer: while the left arrow is held, X reads as a
 * phone tilted left (positive), the right arrow as tilted right (negative), otherwise 0.
 */
public class ArrowKeyAccelerometerInput extends DefaultLwjgl3Input {

    private static final float TILT = 5f;

    public ArrowKeyAccelerometerInput(Lwjgl3Window window) {
        super(window);
    }

    @Override
    public float getAccelerometerX() {
        if (isKeyPressed(Input.Keys.LEFT)) {
            return TILT;
        }
        return isKeyPressed(Input.Keys.RIGHT) ? -TILT : 0f;
    }
}
