package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.jalnetor.car.Constants.GameContants;

/**
 * Box tests between the player and the enemy cars. The boxes in GameContants are model-local, so
 * each is placed at its published position first. Only the six enemies that GameObjects builds
 * count; 21 and 41 have no instance.
 */
public class Collider {

    static final int[] ENEMIES = {1, 11, 2, 3, 31, 4};
    static final BoundingBox[] BOXES = {GameContants.ENEMY_1_BOUNDBOX, GameContants.ENEMY_11_BOUNDBOX,
            GameContants.ENEMY_2_BOUNDBOX, GameContants.ENEMY_3_BOUNDBOX, GameContants.ENEMY_31_BOUNDBOX,
            GameContants.ENEMY_4_BOUNDBOX};
    static final Vector3[] POSITIONS = {GameContants.ENEMY_1_POSITION, GameContants.ENEMY_11_POSITION,
            GameContants.ENEMY_2_POSITION, GameContants.ENEMY_3_POSITION, GameContants.ENEMY_31_POSITION,
            GameContants.ENEMY_4_POSITION};

    private final BoundingBox player = new BoundingBox();
    private final BoundingBox enemy = new BoundingBox();
    private final BoundingBox other = new BoundingBox();
    private boolean collided = false;

    /**
     * True once the player's box has touched an enemy's; it stays true for the rest of the run.
     */
    public boolean onCollisionEnter() {
        if (!collided) {
            placePlayer(player);
            for (int i = 0; i < ENEMIES.length; i++) {
                collided |= placeEnemy(i, enemy).intersects(player);
            }
        }
        return collided;
    }

    /**
     * True while enemy n (1, 11, 2, 3, 31 or 4) touches another enemy.
     */
    public boolean checkEnemyCarsCollision(int n) {
        int index = 0;
        while (ENEMIES[index] != n) {
            index++;
        }
        placeEnemy(index, enemy);
        for (int i = 0; i < ENEMIES.length; i++) {
            if (i != index && placeEnemy(i, other).intersects(enemy)) {
                return true;
            }
        }
        return false;
    }

    static BoundingBox placePlayer(BoundingBox out) {
        return place(GameContants.PLAYER_BOUNDBOX, GameContants.PLAYER_POSITION, out);
    }

    static BoundingBox placeEnemy(int index, BoundingBox out) {
        return place(BOXES[index], POSITIONS[index], out);
    }

    private static BoundingBox place(BoundingBox box, Vector3 position, BoundingBox out) {
        out.min.set(box.min).add(position);
        out.max.set(box.max).add(position);
        out.update();
        return out;
    }
}
