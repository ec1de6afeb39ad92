package com.jalnetor.car.Utils;

import com.badlogic.gdx.math.MathUtils;

public class utils {

    /**
     * Uniform in [min, max): the upper bound is exclusive, so getRandomNumber(0, 4) indexes a
     * four-entry array.
     */
    public int getRandomNumber(int min, int max) {
        return MathUtils.random(min, max - 1);
    }
}
