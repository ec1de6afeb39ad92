package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.math.collision.BoundingBox;

/**
 * A close call: an enemy level with the player along z and beside it, within CLOSE_GAP and without
 * touching. A car in the next lane, while the player holds the middle of its own, is farther.
 */
public class CarCloser {

    private static final float CLOSE_GAP = 3f;

    private final BoundingBox player = new BoundingBox();
    private final BoundingBox enemy = new BoundingBox();

    public boolean closerCar() {
        Collider.placePlayer(player);
        for (int i = 0; i < Collider.ENEMIES.length; i++) {
            Collider.placeEnemy(i, enemy);
            boolean level = enemy.min.z <= player.max.z && enemy.max.z >= player.min.z;
            float gap = Math.max(enemy.min.x - player.max.x, player.min.x - enemy.max.x);
            if (level && gap > 0 && gap <= CLOSE_GAP) {
                return true;
            }
        }
        return false;
    }
}
