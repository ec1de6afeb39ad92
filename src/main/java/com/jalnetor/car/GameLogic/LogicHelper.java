/*
 * Drives the play loop on top of one GameObjects instance. It draws the scene and its shadows,
 * moves the player, and moves the two environment pieces, the enemy cars and the street lights
 * ahead once they fall behind. It also handles steering, turbo and the game-over motion. Every
 * distance check reads the shared z values in GameContants and treats a larger z as behind the
 * player. Sounds go through the given GameSounds, and the given Collider is passed to each enemy
 * move.
 */
package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.jalnetor.car.Constants.GameContants;
import com.jalnetor.car.Utils.utils;

public class LogicHelper {
	
	/**
	 * Starts true and is cleared the first time the first environment piece is moved. Until then,
	 * the second piece is never moved.
	 */
	private boolean isGameStart=true;
	private ModelBatch batch;
	private Environment lights;
	private ModelBatch shadowBatch;
	private GameSounds sounds;
	private GameObjects objects;
	private Collider collider;
	
	public LogicHelper(ModelBatch batch,Environment lights,ModelBatch shadowBatch,GameSounds sounds,Collider collider) {
		this.batch=batch;
		this.lights=lights;
		this.shadowBatch=shadowBatch;
		this.sounds=sounds;
		// A fresh GameObjects is made here, and every object is set up before any draw or move
		// call. The collider is stored only after this, and none of these setup calls takes it.
		objects=new GameObjects();
		
		objects.setPlayer();
		objects.setEnemy1();
		objects.setEnemy2();
		objects.setEnemy3();
		objects.setEnemy4();
		objects.setEnviornment1();
		objects.setupStreetLights();
		objects.setEnviornment2();
		this.collider=collider;
		
	}
	
	
	/**
	 * Shadows cover the lights, the player and six enemy objects. The environment pieces are left
	 * out of this pass.
	 */
	public void drawShadow(){
		shadowBatch.render(objects.getStreetLights());
		shadowBatch.render(objects.getPlayer());
		shadowBatch.render(objects.getEnemy1());
		shadowBatch.render(objects.getEnemy2());
		shadowBatch.render(objects.getEnemy3());
		shadowBatch.render(objects.getEnemy4());
		shadowBatch.render(objects.getEnemy11());
		shadowBatch.render(objects.getEnemy31());
	}
	
	public void drawEnviornment(){
		batch.render(objects.getEnviornment1(),lights);
		batch.render(objects.getEnviornment2(),lights);
		batch.render(objects.getStreetLights(),lights);
		batch.render(objects.getPlayer(),lights);
		batch.render(objects.getEnemy1(),lights);
		batch.render(objects.getEnemy2(),lights);
		batch.render(objects.getEnemy3(),lights);
		batch.render(objects.getEnemy4(),lights);
		batch.render(objects.getEnemy11(),lights);
		batch.render(objects.getEnemy31(),lights);
	}
	
	public void translatePlayer(float deltaTime){
		objects.translatePlayer(deltaTime);
		sounds.playCarEngineSound();
	}
	
	public void renderNextEnviornment(){
		
		// Once the player passes the point 47 units short of the second piece's far end, the first
		// piece is moved ahead. For example, a second piece at z -100 with depth 200 gives -100 -
		// 200 + 47 = -253, so a player at -260 triggers the move and a player at -250 does not.
		if(GameContants.PLAYER_POSITION.z < (GameContants.ENVIORNMENT_2_POSITION.z-GameContants.ENVIORNMENT_2_BOUNDBOX.getDepth())+47){
			objects.translateEnviornment1();
			isGameStart=false;
		}
		
		// This is the same test against the first piece, gated on isGameStart. Because the flag is
		// cleared just above, both pieces can move in a single call.
		if (GameContants.PLAYER_POSITION.z < (GameContants.ENVIORNMENT_1_POSITION.z-GameContants.ENVIORNMENT_1_BOUNDBOX.getDepth())+47 && isGameStart==false){
			objects.translateEnviornment2();
		}
		
	}
	
	
	/**
	 * A pattern only requests moves. Each named car moves only if its own distance gate passes, so
	 * a car still ahead of the player stays where it is.
	 */
	private void translateEnemyCarsAlgo1(int rand){
		
		if(rand==1){
			 translateEnemyCar1(1);
			 translateEnemyCar11(3);
		}else if(rand==2){
			translateEnemyCar2(1);
		}else if(rand==3){
			translateEnemyCar3(1);
			translateEnemyCar31(1);
		}else if(rand==4){
			 translateEnemyCar4(1);
		}else if(rand==5){
			translateEnemyCar2(1);
		}else if(rand==6){
			 translateEnemyCar3(1);
		}else if(rand==7){
			translateEnemyCar4(1);
		}else if(rand==8){
			translateEnemyCar1(1);
		}else if(rand==9){
			translateEnemyCar3(1);
		}else if(rand==10){
			translateEnemyCar2(1);
		}else{
			translateEnemyCar4(1);
		}		
	}
	
	
	private void translateEnemyCarsAlgo2(int rand){
		
		if(rand==1){
			 translateEnemyCar1(2);
		}else if(rand==2){
			translateEnemyCar2(2);
		}else if(rand==3){
			translateEnemyCar3(2);
		}else if(rand==4){
			translateEnemyCar4(2);
		}else if(rand==5){
			translateEnemyCar1(2);
			translateEnemyCar2(2);
			translateEnemyCar21(2);
		}else if(rand==6){
			 translateEnemyCar2(2);
			 translateEnemyCar3(2);
		}else if(rand==7){
			translateEnemyCar3(2);
			translateEnemyCar4(2);
		}else if(rand==8){
			translateEnemyCar4(2);
			translateEnemyCar1(2);
			translateEnemyCar11(2);
		}else if(rand==9){
			translateEnemyCar1(2);
			translateEnemyCar3(2);
			translateEnemyCar31(2);
		}else if(rand==10){
			translateEnemyCar4(2);
			translateEnemyCar2(2);
		}else{
			translateEnemyCar4(2);
			translateEnemyCar3(2);
		}		
	}
	
	private void translateEnemyCarsAlgo3(int rand){
		if (rand==1){
			translateEnemyCar1(3);
			translateEnemyCar2(3);
			translateEnemyCar21(3);
		}else if(rand==2){
			translateEnemyCar2(3);
			translateEnemyCar1(3);
			translateEnemyCar11(3);
		}else if(rand==3){
			translateEnemyCar3(3);
			translateEnemyCar2(3);
			translateEnemyCar31(3);
		}else if(rand==4){
			translateEnemyCar4(3);
			translateEnemyCar21(3);
			translateEnemyCar2(3);
		}else if(rand==5){
			translateEnemyCar1(3);
			translateEnemyCar2(3);
			translateEnemyCar21(3);
			translateEnemyCar3(3);
			translateEnemyCar4(3);
		}else if(rand==6){
			translateEnemyCar3(3);
			translateEnemyCar31(3);
			translateEnemyCar41(3);
		}else if(rand==7){
			translateEnemyCar1(3);
			translateEnemyCar3(3);
			translateEnemyCar11(3);
			translateEnemyCar4(3);
		}else if(rand==8){
			translateEnemyCar4(3);
			translateEnemyCar41(3);
			translateEnemyCar1(3);
			translateEnemyCar2(3);
		}else if(rand==9){
			translateEnemyCar1(3);
			translateEnemyCar2(3);
			translateEnemyCar21(3);
			translateEnemyCar3(3);
		}else if(rand==10){
			translateEnemyCar4(3);
			translateEnemyCar2(3);
			translateEnemyCar1(3);
			translateEnemyCar11(3);
		}else{
			translateEnemyCar4(3);
			translateEnemyCar41(3);
			translateEnemyCar3(3);
		}
		
	}
	
	
	private void translateEnemyCarsAlgo4(int rand){
		
		if(rand==1){
			translateEnemyCar1(4);
			translateEnemyCar2(4);
			translateEnemyCar3(4);
			translateEnemyCar31(3);	
		}else if(rand==2){
			translateEnemyCar2(4);
			translateEnemyCar3(4);
			translateEnemyCar1(3);
			translateEnemyCar11(3);
			translateEnemyCar4(4);
		}else if(rand==3){
			translateEnemyCar3(4);
			translateEnemyCar41(3);
			translateEnemyCar21(3);
			translateEnemyCar4(4);
			translateEnemyCar1(4);
		}else if(rand==4){
			translateEnemyCar4(4);
			translateEnemyCar21(3);
			translateEnemyCar1(4);
			translateEnemyCar11(3);
			translateEnemyCar2(4);
		}else if(rand==5){
			translateEnemyCar1(4);
			translateEnemyCar2(4);
			translateEnemyCar21(3);
			translateEnemyCar31(4);
			translateEnemyCar3(4);
		}else if(rand==6){
			translateEnemyCar2(4);
			translateEnemyCar3(4);
			translateEnemyCar21(4);
			translateEnemyCar31(4);
		}else if(rand==7){
			translateEnemyCar3(4);
			translateEnemyCar4(4);
			translateEnemyCar2(4);
			translateEnemyCar31(4);
		}else if(rand==8){
			translateEnemyCar4(4);
			translateEnemyCar1(4);
			translateEnemyCar3(4);
			translateEnemyCar11(4);
			translateEnemyCar31(4);
			translateEnemyCar2(4);
		}else if(rand==9){
			translateEnemyCar1(4);
			translateEnemyCar3(4);
			translateEnemyCar11(4);
			translateEnemyCar31(4);
		}else{
			translateEnemyCar4(4);
			translateEnemyCar1(4);
			translateEnemyCar3(4);
			translateEnemyCar41(4);
			translateEnemyCar11(4);
			translateEnemyCar2(4);
		}
		
	}
	
	public void translateEnemyCars(float delta){
		
		// One random value per call picks a pattern within the speed tier. Each tier helper maps
		// small values to fixed patterns and sends any other value to its default branch.
		int rand=new utils().getRandomNumber(0, 8);
		
		// Tiers: speeds 60 to 99 use pattern set 1, 100 to 119 set 2, 120 to 139 set 3, and 140
		// and up set 4. Below 60 no pattern runs. At the starting GAME_SPEED of 60, the first set
		// is used.
		if(GameContants.GAME_SPEED>=60 && GameContants.GAME_SPEED<100){
			
			translateEnemyCarsAlgo1(rand);
			
		}else if(GameContants.GAME_SPEED>=100 && GameContants.GAME_SPEED<120){
			
			translateEnemyCarsAlgo2(rand);
			
		}else if(GameContants.GAME_SPEED>=120 && GameContants.GAME_SPEED<140){
			
			translateEnemyCarsAlgo3(rand);
			
		}else if(GameContants.GAME_SPEED>=140){
			
			translateEnemyCarsAlgo4(rand);
		}
		
		
		// This runs on every call, whatever the tier, after any moves requested above.
		objects.translateAllCars(delta ,collider);
		
	
	}
	
	/**
	 * Enemy 1 is moved once it is more than 30 units behind the player on z, using a fresh
	 * getRandomNumber(0, 3) value. For example, with the player at -500, a car at -460 passes the
	 * -470 mark and is moved, but a car at -480 is not. The second-set helpers use 25 units
	 * instead.
	 */
	private void translateEnemyCar1(int algo){
		if(GameContants.ENEMY_1_POSITION.z >(GameContants.PLAYER_POSITION.z+30)){
			objects.translateEnemyCar1(new utils().getRandomNumber(0, 3), collider);
		}
	}
	
	private void translateEnemyCar11(int algo){
		if(GameContants.ENEMY_11_POSITION.z >(GameContants.PLAYER_POSITION.z+25)){
			objects.translateEnemyCar11(new utils().getRandomNumber(0, 3), collider);
		}
	}
	
	private void translateEnemyCar2(int algo){
		if(GameContants.ENEMY_2_POSITION.z >(GameContants.PLAYER_POSITION.z+30)){
			objects.translateEnemyCar2(new utils().getRandomNumber(0, 3), collider);
		}
	}
	
	private void translateEnemyCar21(int algo){
		if(GameContants.ENEMY_21_POSITION.z >(GameContants.PLAYER_POSITION.z+25)){
			
		}
	}
	
	private void translateEnemyCar3(int algo){
		if(GameContants.ENEMY_3_POSITION.z >(GameContants.PLAYER_POSITION.z+30)){
			objects.translateEnemyCar3(new utils().getRandomNumber(0, 3), collider);
		}
	}
	
	private void translateEnemyCar31(int algo){
		if(GameContants.ENEMY_31_POSITION.z > (GameContants.PLAYER_POSITION.z+25)){
			objects.translateEnemyCar31(new utils().getRandomNumber(0, 3), collider);
		}
	}
	
	private void translateEnemyCar4(int algo){
		if(GameContants.ENEMY_4_POSITION.z >(GameContants.PLAYER_POSITION.z+30)){
			objects.translateEnemyCar4(new utils().getRandomNumber(0, 3), collider);
		}
	}
	
	private void translateEnemyCar41(int algo){
		if(GameContants.ENEMY_41_POSITION.z >(GameContants.PLAYER_POSITION.z+25)){
			
		}
	}
	
	
	/**
	 * The tilt value is truncated toward zero before the sign test, which creates a dead zone. For
	 * example, -0.9 becomes 0 and nothing moves, while -1.3 becomes -1 and moves the player right.
	 * Inside the dead zone, POSITION keeps its last value.
	 */
	public void movePlayerLR(float delta,float accelerometerX,PerspectiveCamera camera){
		if((int)accelerometerX<0){
			objects.movePlayerR(delta,accelerometerX,camera);
			GameContants.POSITION="RIGHT";
		}
		else if((int)accelerometerX>0){
			objects.movePlayerL(delta,accelerometerX,camera);
			GameContants.POSITION="LEFT";
		}
	}
	
	public void translateStreetLights(){
		
			// Street lights are moved ahead only once they are more than 200 units behind the
			// player on z.
			if(GameContants.STREET_LIGHTS_POSITION.z > (GameContants.PLAYER_POSITION.z+200)){
				objects.translateStreeLights();
			}
		
	}
	
	public void animateGameOver(float delta,PerspectiveCamera camera){
		
		// The game-over motion runs only while the player's z is above the camera's z minus 400.
		// With the camera at 0, it runs for a player at -350 and stops once the player reaches
		// -400.
		if(GameContants.PLAYER_POSITION.z >camera.position.z-400){
			objects.animateGameOver(delta);
		}
		
	}
	
	public void turboPLayer(float delta){
		objects.turboPlayer(delta);
		// Each call stops the engine clip and then starts the turbo clip.
		sounds.stopCarEngineSound();
		sounds.playCarTurboSound();
	}
	
	

}
