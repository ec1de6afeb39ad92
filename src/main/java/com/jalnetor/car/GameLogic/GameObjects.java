/*
 * Builds and moves the 3D scene of a driving game: one player car, two road segments, street
 * lights and six enemy cars. Each object is a libGDX ModelInstance made from a Model fetched
 * through the AssetsManager singleton. Every setup and move method copies the instance's
 * translation into a static vector in GameContants, and each setup method also fills a static
 * bounding box there, so these shared fields carry state between calls here and to the Collider.
 * Setup order matters: setPlayer must run before any setEnemy method, because enemy z is measured
 * from PLAYER_POSITION, and setEnviornment1 must run before setEnviornment2. Each frame the player
 * moves toward negative z at GAME_SPEED, enemies move at a slower tiered speed, and the translate
 * methods place road segments, lights and enemy cars further ahead.
 */
package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Manager.AssetsManager;
import com.jalnetor.car.Utils.utils;

public class GameObjects {
    //Player
    private boolean isLeftTilt = false;
    /**
     * The tilt flags record that movePlayerL or movePlayerR rolled the car 5 degrees about Z;
     * translatePlayer and turboPlayer roll it back by the opposite amount and clear the flag.
     */
    private boolean isRightTilt = false;
    /**
     * Player car; after each change made here its translation is copied into
     * GameContants.PLAYER_POSITION.
     */
    ModelInstance instancePlayer;
    //Enviornment
    ModelInstance instanceEnv1;
    /**
     * The two road segments take turns: each translateEnviornment method places one segment just
     * beyond the other, so the road keeps extending ahead.
     */
    ModelInstance instanceEnv2;
    ModelInstance streetLights;
    //Enemies
    ModelInstance instanceEnemy1;
    /**
     * Enemies 1 to 4 can drift sideways and are held still while the Collider reports them;
     * enemies 11 and 31 reuse the models of enemies 1 and 3 and only move straight along z.
     */
    ModelInstance instanceEnemy2;
    ModelInstance instanceEnemy3;
    ModelInstance instanceEnemy4;
    ModelInstance instanceEnemy11;
    ModelInstance instanceEnemy31;

    //Enviornment
    public void setEnviornment1(){
        // setToTranslation resets the whole matrix, and the scale that follows multiplies only the
        // axis columns, so the segment stays at the origin, stretched 2, 2 and 3 times on x, y and
        // z.
        instanceEnv1 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENV_01_OBJ));
        instanceEnv1.transform.setToTranslation(0.0F, 0.0F, 0.0F);
        instanceEnv1.transform.scale(2.0F, 2.0F, 3.0F);
        // libGDX builds this box from the model's nodes without the instance transform, so its
        // depth is that of the unscaled model; setEnviornment2 and the translate methods use that
        // depth for spacing.
        instanceEnv1.calculateBoundingBox(GameContants.ENVIORNMENT_1_BOUNDBOX);
        instanceEnv1.transform.getTranslation(GameContants.ENVIORNMENT_1_POSITION);
    }
    /**
     * Returns null until setEnviornment1 has run.
     */
    public ModelInstance getEnviornment1(){
        return  instanceEnv1;
    }
    public void setupStreetLights(){
        // The street lights get the same origin and 2, 2, 3 scale as the first road segment;
        // translateStreeLights later steps their z forward.
        streetLights = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.STREET_LIGHTS));
        streetLights.transform.setToTranslation(0.0F, 0.0F, 0.0F);
        streetLights.transform.scale(2.0F, 2.0F, 3.0F);
        streetLights.transform.getTranslation(GameContants.STREET_LIGHTS_POSITION);
        streetLights.calculateBoundingBox(GameContants.STREETLIGHTBOUNDINGBOX);

    }
    public ModelInstance getStreetLights(){
        return streetLights;
    }
    public void setEnviornment2(){
        instanceEnv2 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENV_02_OBJ));
        // The second segment starts one box depth plus 93 units beyond the first, with a 0.5 x
        // offset; with the first at z 0 and a depth of 100 it lands at z -193.
        instanceEnv2.transform.setToTranslation(0.5F, 0.0F, GameContants.ENVIORNMENT_1_POSITION.z - GameContants.ENVIORNMENT_1_BOUNDBOX.getDepth() - 93.0F);
        instanceEnv2.transform.scale(2.0F, 2.0F, 3.0F);
        instanceEnv2.transform.getTranslation(GameContants.ENVIORNMENT_2_POSITION);
        instanceEnv2.calculateBoundingBox(GameContants.ENVIORNMENT_2_BOUNDBOX);
    }
    public ModelInstance getEnviornment2(){
        return instanceEnv2;
    }
    //Player
    public void setPlayer(){
        // The player is left unscaled and starts 25 units on positive z; its box and position must
        // be set here before the enemy setups read PLAYER_POSITION.
        instancePlayer = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.PLAYER_OBJ));
        instancePlayer.transform.setToTranslation(0.0F, 0.0F, 25.0F);
        instancePlayer.calculateBoundingBox(GameContants.PLAYER_BOUNDBOX);
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);


    }

    public ModelInstance getPlayer(){
        return instancePlayer;
    }
    //Enemies
    public void setEnemy1(){
        instanceEnemy1 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_1_OBJ));
        // On a freshly built instance the transform is the identity, so setTranslation gives the
        // same result as setToTranslation; with the player at z 25 this enemy starts at (0, 0,
        // -515).
        instanceEnemy1.transform.setTranslation(0.0F, 0.0F, GameContants.PLAYER_POSITION.z - 540.0F);
        instanceEnemy1.calculateBoundingBox(GameContants.ENEMY_1_BOUNDBOX);
        instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);

        instanceEnemy11 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_1_OBJ));
        // Enemy 11 is placed from enemy 1's position recorded just above, so these lines must stay
        // in this order; -515 - 590 puts it at z -1105.
        instanceEnemy11.transform.setTranslation(0.0F, 0.0F, GameContants.ENEMY_1_POSITION.z - 590.0F);
        instanceEnemy11.calculateBoundingBox(GameContants.ENEMY_11_BOUNDBOX);
        instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);

    }
    public ModelInstance getEnemy1(){
        return instanceEnemy1;
    }
    public ModelInstance  getEnemy11(){
        return  instanceEnemy11;
    }
    public void setEnemy2(){
        instanceEnemy2 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_2_OBJ));
        // Enemy 2 starts in the x 10 lane 200 units ahead of the player, at z -175 for a player at
        // 25.
        instanceEnemy2.transform.setTranslation(10.0F, 0.0F, GameContants.PLAYER_POSITION.z - 200.0F);
        instanceEnemy2.calculateBoundingBox(GameContants.ENEMY_2_BOUNDBOX);
        instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
    }
    public ModelInstance getEnemy2(){
        return instanceEnemy2;
    }
    public void setEnemy3(){
        instanceEnemy3 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_3_OBJ));
        // Enemy 3 starts in the x 10 lane 400 units ahead of the player.
        instanceEnemy3.transform.setTranslation(10.0F, 0.0F, GameContants.PLAYER_POSITION.z - 400.0F);
        instanceEnemy3.calculateBoundingBox(GameContants.ENEMY_3_BOUNDBOX);
        instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);

        instanceEnemy31 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_3_OBJ));
        // Enemy 31 shares enemy 3's lane and starts 35 units beyond it, at z -410 for a player at
        // 25.
        instanceEnemy31.transform.setTranslation(10.0F, 0.0F, GameContants.PLAYER_POSITION.z - 435.0F);
        instanceEnemy31.calculateBoundingBox(GameContants.ENEMY_31_BOUNDBOX);
        instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);

    }
    public ModelInstance getEnemy3(){
        return instanceEnemy3;
    }
    public ModelInstance getEnemy31(){
        return instanceEnemy31;
    }
    public void setEnemy4(){
        instanceEnemy4 = new ModelInstance((Model) AssetsManager.getInstance().assets.get(GameAssets.ENEMY_4_OBJ));
        // Enemy 4 starts in the x -10 lane 250 units ahead, at z -225 for a player at 25.
        instanceEnemy4.transform.setTranslation(-10.0F, 0.0F, GameContants.PLAYER_POSITION.z - 250.0F);
        instanceEnemy4.calculateBoundingBox(GameContants.ENEMY_4_BOUNDBOX);
        instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
    }
    public ModelInstance getEnemy4(){
        return instanceEnemy4;
    }

    //Translation
    public void  translatePlayer(float deltaTime){
        // Undoing the roll before moving means the local-space translate below moves the car along
        // its unrolled z axis.
        if (isLeftTilt){
            instancePlayer.transform.rotate(Vector3.Z, 5.0F);
            isLeftTilt = false;
        }
        if (isRightTilt){
            instancePlayer.transform.rotate(Vector3.Z, -5.0F);
            isRightTilt = false;
        }
        // GAME_SPEED is in units per second; for example, a speed of 80 and a deltaTime of 0.016
        // move the car 1.28 units toward negative z.
        instancePlayer.transform.translate(0.0F,
                                            0.0F,
                                            -deltaTime * GameContants.GAME_SPEED);
        // Refreshes the shared player position that enemy placement and the Collider read.
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
    }
    public void translateStreeLights(){
        // Each call places the lights 350 units beyond their last recorded z, e.g. 0, then -350,
        // then -700; setToTranslation drops the scale, so it is applied again below.
        streetLights.transform.setToTranslation(0.0F, 0.0F, GameContants.STREET_LIGHTS_POSITION.z - 350.0F);
        streetLights.transform.scale(2.0F, 2.0F, 3.0F);
        streetLights.transform.getTranslation(GameContants.STREET_LIGHTS_POSITION);
    }
    public void translateEnviornment1(){
        // Puts segment 1 one unscaled box depth plus 94 units beyond segment 2; with segment 2 at
        // z -193 and a depth of 100, segment 1 goes to -387.
        instanceEnv1.transform.setToTranslation(0.0F, 0.0F, GameContants.ENVIORNMENT_2_POSITION.z - GameContants.ENVIORNMENT_2_BOUNDBOX.getDepth() - 94.0F);
        // Reading the translation before scaling still gives the new position, because the scale
        // changes only the axis columns.
        instanceEnv1.transform.getTranslation(GameContants.ENVIORNMENT_1_POSITION);
        instanceEnv1.transform.scale(2.0F, 2.0F, 3.0F);
    }
    public void translateEnviornment2(){
        // Mirrors translateEnviornment1: segment 2 jumps beyond segment 1 and keeps its 0.5 x
        // offset.
        instanceEnv2.transform.setToTranslation(0.5F, 0.0F, GameContants.ENVIORNMENT_1_POSITION.z - GameContants.ENVIORNMENT_1_BOUNDBOX.getDepth() - 94.0F);
        instanceEnv2.transform.getTranslation(GameContants.ENVIORNMENT_2_POSITION);
        instanceEnv2.transform.scale(2.0F, 2.0F, 3.0F);
    }
    public void translateEnemyCar1(int rand,Collider collider){
        // rand picks a lane and a distance ahead of the player; 0 and 1 are tested, and any other
        // value takes the last branch.
        if(rand == 0) {
            instanceEnemy1.transform.setToTranslation(-10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 500.0F);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }
        else if(rand == 1){
            instanceEnemy1.transform.setToTranslation(10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 400.0F);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }
        else{
            instanceEnemy1.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 300.0F);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }
        // The overlap check runs after placement; on a hit the car is moved to the centre lane 150
        // units further on, so a player at z -1000 with rand 1 gives (10, -1400), or (0, -1550) if
        // enemy 1 is reported.
        if (collider.checkEnemyCarsCollision(1)){
            instanceEnemy1.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.ENEMY_1_POSITION.z - 150.0F);
            instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
        }
    }
    public void translateEnemyCar11(int rand,Collider collider){
        // Enemy 11 respawns 900, 1250 or 800 units ahead of the player, depending on rand.
        if(rand == 0) {
            instanceEnemy11.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 900.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }
        else if(rand == 1){
            instanceEnemy11.transform.setToTranslation(-10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 1250.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }
        else{
            instanceEnemy11.transform.setToTranslation(10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 800.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }
        // On a reported overlap enemy 11 jumps 1150 units beyond its new spot, in the centre lane.
        if (collider.checkEnemyCarsCollision(11)){
            instanceEnemy11.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.ENEMY_11_POSITION.z - 1150.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
        }
    }
    public void translateEnemyCar2(int rand,Collider collider){
        // Enemy 2 respawns 950, 850 or 750 units ahead of the player, depending on rand.
        if(rand == 0) {
            instanceEnemy2.transform.setToTranslation(10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 950.0F);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }
        else if(rand == 1){
            instanceEnemy2.transform.setToTranslation(-10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 850.0F);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }
        else{
            instanceEnemy2.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 750.0F);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }
        // On a reported overlap enemy 2 jumps 1050 units beyond its new spot, in the centre lane.
        if (collider.checkEnemyCarsCollision(2)){
            instanceEnemy2.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.ENEMY_2_POSITION.z - 1050.0F);
            instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
        }
    }
    public void translateEnemyCar3(int rand,Collider collider){
        // Enemy 3 respawns 1200, 1600 or 1350 units ahead of the player, depending on rand.
        if(rand == 0) {
            instanceEnemy3.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 1200.0F);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }
        else if(rand == 1){
            instanceEnemy3.transform.setToTranslation(10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 1600.0F);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }
        else {
            instanceEnemy3.transform.setToTranslation(-10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 1350.0F);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }
        // On a reported overlap enemy 3 jumps 550 units beyond its new spot, in the centre lane.
        if (collider.checkEnemyCarsCollision(3)){
            instanceEnemy3.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.ENEMY_3_POSITION.z - 550.0F);
            instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
        }

    }
    public void translateEnemyCar31(int rand,Collider collider){
        // Enemy 31 respawns 1290, 600 or 650 units ahead of the player, depending on rand.
        if(rand == 0) {
            instanceEnemy31.transform.setToTranslation(-10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 1290.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
        else if(rand == 1){
            instanceEnemy31.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 600.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
        else{
            instanceEnemy31.transform.setToTranslation(10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 650.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
        // On a reported overlap enemy 31 moves 150 units beyond its new spot, in the centre lane.
        if (collider.checkEnemyCarsCollision(31)){
            instanceEnemy31.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.ENEMY_31_POSITION.z - 150.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }

    }

    public void translateEnemyCar4(int rand,Collider collider){
        // Enemy 4 respawns 225, 375 or 425 units ahead of the player, depending on rand.
        if(rand == 0) {
            instanceEnemy4.transform.setToTranslation(-10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 225.0F);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }
        else if(rand == 1){
            instanceEnemy4.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 375.0F);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }
        else{
            instanceEnemy4.transform.setToTranslation(10.0F,
                                                        0.0F,
                                                        GameContants.PLAYER_POSITION.z - 425.0F);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }
        // On a reported overlap enemy 4 moves 150 units beyond its new spot, in the centre lane.
        if (collider.checkEnemyCarsCollision(4)){
            instanceEnemy4.transform.setToTranslation(0.0F,
                                                        0.0F,
                                                        GameContants.ENEMY_4_POSITION.z - 150.0F);
            instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
        }

    }
    /**
     * Returns a sideways rate in units per second, which translateAllCars multiplies by deltaTime;
     * it is 0 while enemy 1 is reported colliding or when rand is 0, and otherwise points toward x
     * 0, e.g. at x 10 with deltaTime 0.02 the car moves -0.07.
     */
    private float instanceCar1XPosition(Collider collider){
        float translateFloat = 0.0F;
        if(!collider.checkEnemyCarsCollision(1)){
            // A fresh random draw on every call lets the drift start and stop from frame to frame.
            int rand = new utils().getRandomNumber(0,2);
            if (rand == 0){
            }
            else{
                if (GameContants.ENEMY_1_POSITION.x > 0.0F){
                    translateFloat = -3.5F;
                }
                else if(GameContants.ENEMY_1_POSITION.x < 0.0F){
                    translateFloat = 3.5F;
                }
                else {
                    // A car exactly at x 0 drifts toward negative x.
                    translateFloat = -3.5F;
                }

            }
        }
        return translateFloat;
    }
    /**
     * Same rule as for enemy 1, but enemy 2 holds its x when rand is 1 and drifts toward positive
     * x from the centre.
     */
    private float instanceCar2XPosition(Collider collider){
        if(!collider.checkEnemyCarsCollision(2)){
            int rand = new utils().getRandomNumber(0,2);
            if (rand == 1){
                return 0.0F;
            }
            else{
                if (GameContants.ENEMY_2_POSITION.x > 0.0F){
                    return -3.5F;
                }
                else if(GameContants.ENEMY_2_POSITION.x < 0.0F){
                    return 3.5F;
                }
                else {
                    return 3.5F;
                }
            }
        }
        else
            return 0.0F;
    }
    /**
     * Same rule as for enemy 1, but enemy 3 holds its x only when rand is 2.
     */
    private float instanceCar3XPosition(Collider collider){
        float translateFloat = 0.0F;
        if(!collider.checkEnemyCarsCollision(3)){
            int rand = new utils().getRandomNumber(0,2);
            if (rand == 2){
            }
            else{
                if (GameContants.ENEMY_3_POSITION.x > 0.0F){
                    translateFloat = -3.5F;
                }
                else if(GameContants.ENEMY_3_POSITION.x < 0.0F){
                    translateFloat = 3.5F;
                }
                else {
                    // A centred enemy 3 drifts toward negative x.
                    translateFloat = -3.5F;
                }

            }
        }
        return translateFloat;
    }
    /**
     * Same rule as for enemy 2: no drift when rand is 1 or while enemy 4 is reported, and toward
     * positive x from the centre.
     */
    private float instanceCar4XPosition(Collider collider){
        if(!collider.checkEnemyCarsCollision(4)){
            int rand = new utils().getRandomNumber(0,2);
            if (rand == 1){
                return 0.0F;
            }
            else{
                if (GameContants.ENEMY_4_POSITION.x > 0.0F){
                    return -3.5F;
                }
                else if(GameContants.ENEMY_4_POSITION.x < 0.0F){
                    return 3.5F;
                }
                else {
                    return 3.5F;
                }
            }
        }
        else
            return 0.0F;
    }
    /**
     * Enemy forward speed depends on the GAME_SPEED band: 40 units per second from 60 to under
     * 100, 80 up to 120, 100 up to 140, and 120 from 140 on; below 60 no enemy moves. The player
     * moves at the full GAME_SPEED, so at 110 the enemies go 80 per second and the player gains 30
     * units per second on them.
     */
    public void translateAllCars(float deltaTime,Collider collider){
        if (GameContants.GAME_SPEED >= 60 && GameContants.GAME_SPEED < 100)
        {
            // A car the Collider reports stays where it is this frame; its x drift and z step are
            // applied together only when it is clear.
            if (!collider.checkEnemyCarsCollision(1)) {
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider) * deltaTime, 0.0F, -deltaTime * 40.0F);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider) * deltaTime, 0.0F, -deltaTime * 40.0F);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider) * deltaTime, 0.0F, -deltaTime * 40.0F);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider) * deltaTime, 0.0F, -deltaTime * 40.0F);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            // Enemies 11 and 31 get no overlap check and no drift, only the z step.
            instanceEnemy11.transform.translate(0, 0.0F, -deltaTime * 40.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy31.transform.translate(0, 0.0F, -deltaTime * 40.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
        else if (GameContants.GAME_SPEED >= 100 && GameContants.GAME_SPEED < 120){
            if(!collider.checkEnemyCarsCollision(1)) {
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider) * deltaTime, 0.0F, -deltaTime * 80.0F);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider) * deltaTime, 0.0F, -deltaTime * 80.0F);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider) * deltaTime, 0.0F, -deltaTime * 80.0F);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }

            if (!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider) * deltaTime, 0.0F, -deltaTime * 80.0F);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            instanceEnemy11.transform.translate(0, 0.0F, -deltaTime * 80.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy31.transform.translate(0, 0.0F, -deltaTime * 80.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);

        }
        else if (GameContants.GAME_SPEED >= 120 && GameContants.GAME_SPEED < 140){
            if(!collider.checkEnemyCarsCollision(1)) {
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider) * deltaTime, 0.0F, -deltaTime * 100.0F);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider) * deltaTime, 0.0F, -deltaTime * 100.0F);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider) * deltaTime, 0.0F, -deltaTime * 100.0F);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }

            if (!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider) * deltaTime, 0.0F, -deltaTime * 100.0F);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            instanceEnemy11.transform.translate(0, 0.0F, -deltaTime * 100.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy31.transform.translate(0, 0.0F, -deltaTime * 100.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
        else if(GameContants.GAME_SPEED >= 140)
        {
            if(!collider.checkEnemyCarsCollision(1)) {
                instanceEnemy1.transform.translate(instanceCar1XPosition(collider) * deltaTime, 0.0F, -deltaTime * 120.0F);
                instanceEnemy1.transform.getTranslation(GameContants.ENEMY_1_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(2)) {
                instanceEnemy2.transform.translate(instanceCar2XPosition(collider) * deltaTime, 0.0F, -deltaTime * 120.0F);
                instanceEnemy2.transform.getTranslation(GameContants.ENEMY_2_POSITION);
            }
            if (!collider.checkEnemyCarsCollision(3)) {
                instanceEnemy3.transform.translate(instanceCar3XPosition(collider) * deltaTime, 0.0F, -deltaTime * 120.0F);
                instanceEnemy3.transform.getTranslation(GameContants.ENEMY_3_POSITION);
            }

            if (!collider.checkEnemyCarsCollision(4)) {
                instanceEnemy4.transform.translate(instanceCar4XPosition(collider) * deltaTime, 0.0F, -deltaTime * 120.0F);
                instanceEnemy4.transform.getTranslation(GameContants.ENEMY_4_POSITION);
            }
            instanceEnemy11.transform.translate(0, 0.0F, -deltaTime * 120.0F);
            instanceEnemy11.transform.getTranslation(GameContants.ENEMY_11_POSITION);
            instanceEnemy31.transform.translate(0, 0.0F, -deltaTime * 120.0F);
            instanceEnemy31.transform.getTranslation(GameContants.ENEMY_31_POSITION);
        }
    }
    //movement of car


    public void movePlayerR(float deltaTime,float accelometerX, PerspectiveCamera camera){

        // The position is read from the transform first, so the lane limit below tests the car's
        // current x.
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
        // The limit is tested before the step, so x can end slightly past 10, e.g. 9.9 + 30 × 0.02
        // = 10.5; after that, calls do nothing until the car moves back left.
        if (GameContants.PLAYER_POSITION.x < 10.0F) {
            instancePlayer.transform.translate(30.0F * deltaTime, 0.0F, 0.0F);
            isRightTilt = true;
            // The car moves 30 units per second sideways and rolls 5 degrees; the flag set above
            // lets the next translatePlayer or turboPlayer undo this roll.
            instancePlayer.transform.rotate(Vector3.Z, 5.0F);
            // The camera follows at 10 units per second, a third of the car's sideways speed.
            camera.translate(deltaTime * 10.0F, 0.0F, 0.0F);
        }
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
    }
    public void movePlayerL(float deltaTime,float accelometerX,PerspectiveCamera camera){
        // Mirror of movePlayerR: moves toward negative x while x is above -10, rolls the opposite
        // way and pans the camera left.
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
        if (GameContants.PLAYER_POSITION.x > -10.0F) {
            instancePlayer.transform.translate(-deltaTime * 30.0F, 0.0F, 0.0F);
            isLeftTilt = true;
            instancePlayer.transform.rotate(Vector3.Z, -5.0F);
            camera.translate(-deltaTime * 10.0F, 0.0F, 0.0F);
        }
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);
    }
    public void animateGameOver(float deltaTime ){
        // GAME_SPEED drops by 5 on each call, not per second, so a speed of 100 comes to rest
        // after 20 calls; a speed that is not a multiple of 5 stops once it falls to zero or
        // below.
        if (GameContants.GAME_SPEED > 0) {
            instancePlayer.transform.translate(0.0F, 0.0F, -deltaTime * GameContants.GAME_SPEED);
            // GAME_SPEED is shared, so this also changes the band used by translateAllCars and the
            // step of translatePlayer.
            GameContants.GAME_SPEED = GameContants.GAME_SPEED - 5;
            // The car spins 60 degrees per second about Y while it slows; PLAYER_POSITION is not
            // refreshed here.
            instancePlayer.transform.rotate(Vector3.Y, 60.0F * deltaTime);
        }
    }
    public void turboPlayer(float deltaTime ){
        // Clears any pending roll exactly as translatePlayer does before the forward move.
        if (isLeftTilt){
            instancePlayer.transform.rotate(Vector3.Z, 5.0F);
            isLeftTilt = false;
        }
        if (isRightTilt){
            instancePlayer.transform.rotate(Vector3.Z, -5.0F);
            isRightTilt = false;
        }
        // Turbo uses a fixed 140 units per second whatever GAME_SPEED is, e.g. 2.8 units at
        // deltaTime 0.02.
        instancePlayer.transform.translate(0.0F, 0.0F, -140.0F * deltaTime);
        instancePlayer.transform.getTranslation(GameContants.PLAYER_POSITION);

    }
}
