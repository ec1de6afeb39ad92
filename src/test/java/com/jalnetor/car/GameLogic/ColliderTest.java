/*
 * Checks Collider and CarCloser on hand-placed boxes, then enemy respawn and movement on a loaded
 * game. Collider's arrays hold the same box and position objects as GameContants, so writing
 * through either one moves the same car.
 */
package com.jalnetor.car.GameLogic;

import static com.jalnetor.car.GameHarness.DELTA;
import static com.jalnetor.car.GameHarness.finishLoading;
import static com.jalnetor.car.GameHarness.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Vector3;
import com.jalnetor.car.Constants.GameContants;
import org.junit.jupiter.api.Test;

class ColliderTest {

    /** Model-local car boxes; the player at the origin, the six enemies far apart ahead. */
    private static void carsApart() {
        // The player spans x -2.2..2.2 and z -4.5..4.5. Each enemy gets that box at x 10, which
        // leaves a 5.6 gap to the side, and sits at z -100 to -600 in ENEMIES order.
        GameContants.PLAYER_BOUNDBOX.set(new Vector3(-2.2f, 0, -4.5f), new Vector3(2.2f, 3, 4.5f));
        GameContants.PLAYER_POSITION.setZero();
        for (int i = 0; i < Collider.BOXES.length; i++) {
            Collider.BOXES[i].set(GameContants.PLAYER_BOUNDBOX);
            Collider.POSITIONS[i].set(10, 0, -100 * (i + 1));
        }
    }

    @Test
    void touchingAnEnemyEndsTheRunAndTheEmptyBoxesOf21And41DoNot() {
        carsApart();
        Collider collider = new Collider();
        // The origin lies in car 21's box, so a false result here shows that only the six listed
        // enemies are tested.
        assertTrue(GameContants.ENEMY_21_BOUNDBOX.contains(GameContants.PLAYER_POSITION));
        assertFalse(collider.onCollisionEnter());

        // Car 31 now spans x 2.1..6.5 and z 4.4..13.4, which overlaps the player by 0.1 on each
        // axis. When it is moved away again, the result stays latched at true.
        GameContants.ENEMY_31_POSITION.set(4.3f, 0, 8.9f);
        assertTrue(collider.onCollisionEnter());
        GameContants.ENEMY_31_POSITION.set(10, 0, -500);
        assertTrue(collider.onCollisionEnter());
    }

    @Test
    void enemiesCollideOnlyWithEachOtherWhenTheirPlacedBoxesMeet() {
        carsApart();
        Collider collider = new Collider();
        // Enemy 1 spans z -104.5..-95.5 and enemy 2 now spans -96.5..-87.5, so they overlap by 1.
        // At z -82, enemy 2 clears enemy 1.
        GameContants.ENEMY_2_POSITION.set(GameContants.ENEMY_1_POSITION).add(0, 0, 8);
        assertTrue(collider.checkEnemyCarsCollision(1));
        assertTrue(collider.checkEnemyCarsCollision(2));
        assertFalse(collider.checkEnemyCarsCollision(3));
        GameContants.ENEMY_2_POSITION.add(0, 0, 10);
        assertFalse(collider.checkEnemyCarsCollision(1));
    }

    @Test
    void closeCallIsALevelCarWithinTheGapButNotTouchingNorInTheNextLane() {
        carsApart();
        CarCloser closer = new CarCloser();
        // The gap to the side is 5.6 at x 10, which is beyond 3, and 1.1 at x 5.5. At x 4 the gap
        // is negative because the boxes overlap. At z 20 the car is not level with the player.
        GameContants.ENEMY_4_POSITION.set(10, 0, 3);
        assertFalse(closer.closerCar());
        GameContants.ENEMY_4_POSITION.set(5.5f, 0, 3);
        assertTrue(closer.closerCar());
        GameContants.ENEMY_4_POSITION.set(4, 0, 3);
        assertFalse(closer.closerCar());
        GameContants.ENEMY_4_POSITION.set(-5.5f, 0, 20);
        assertFalse(closer.closerCar());
    }

    @Test
    void respawnOnAnotherCarIsPushedAheadAndOverlappingCarsHoldStill() {
        start();
        finishLoading();
        GameObjects objects = new GameObjects();
        objects.setPlayer();
        objects.setEnemy1();
        objects.setEnemy2();
        objects.setEnemy3();
        objects.setEnemy4();
        Collider collider = new Collider();

        // Respawning enemy 1 while enemy 2 is 300 ahead of the player lands it 450 ahead, at x 0.
        GameContants.ENEMY_2_POSITION.set(0, 0, GameContants.PLAYER_POSITION.z - 300);
        objects.translateEnemyCar1(2, collider);
        assertEquals(new Vector3(0, 0, GameContants.PLAYER_POSITION.z - 450), GameContants.ENEMY_1_POSITION);

        // Stacked on enemy 2, enemy 1 holds still, while car 11 moves at 40 units per second,
        // about 0.67 per frame.
        GameContants.ENEMY_2_POSITION.set(GameContants.ENEMY_1_POSITION);
        float enemy11 = GameContants.ENEMY_11_POSITION.z;
        objects.translateAllCars(DELTA, collider);
        assertEquals(new Vector3(0, 0, GameContants.PLAYER_POSITION.z - 450), GameContants.ENEMY_1_POSITION);
        assertEquals(enemy11 - 40 * DELTA, GameContants.ENEMY_11_POSITION.z, 0.001f);
    }

    @Test
    void passedEnemiesRespawnAheadOfThePlayer() {
        start();
        finishLoading();
        LogicHelper logic = new LogicHelper(null, null, null, new GameSounds(), new Collider());
        // Every enemy must end more than 100 ahead of the player and within 10 of x 0.
        GameContants.PLAYER_POSITION.z = -2000;
        for (int i = 0; i < 300; i++) {
            logic.translateEnemyCars(DELTA);
        }
        for (Vector3 enemy : Collider.POSITIONS) {
            assertTrue(enemy.z < -2100, enemy.toString());
            assertTrue(Math.abs(enemy.x) <= 10, enemy.toString());
        }

        // From 100 the enemies drive at 80, and the second pattern leaves cars 11 and 31 behind.
        GameContants.GAME_SPEED = 100;
        GameContants.PLAYER_POSITION.z = -5000;
        float enemy11 = GameContants.ENEMY_11_POSITION.z;
        for (int i = 0; i < 300; i++) {
            logic.translateEnemyCars(DELTA);
        }
        // At 80 units per second, 300 frames of 1/60 s carry car 11 400 units.
        assertEquals(enemy11 - 300 * 80 * DELTA, GameContants.ENEMY_11_POSITION.z, 0.1f);
        assertTrue(GameContants.ENEMY_1_POSITION.z < -5100);
    }
}
