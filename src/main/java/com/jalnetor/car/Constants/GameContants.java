/*
 * Holds the game's shared, mutable state as public static fields: bounding boxes and positions for
 * the environments, enemies, player and street lights, the current speed, the player's last
 * steering side, and two flags. Any class can read or overwrite these fields. LogicHelper compares
 * the z values here to decide when to move the environments, enemies and lights ahead, and it uses
 * GAME_SPEED to pick an enemy pattern tier.
 */
package com.jalnetor.car.Constants;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;

public class GameContants {
	
	//Boundbox for environment iTEM
	public static BoundingBox ENVIORNMENT_1_BOUNDBOX=new BoundingBox();
	public static BoundingBox ENVIORNMENT_2_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox ENEMY_1_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox ENEMY_2_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox ENEMY_3_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox ENEMY_4_BOUNDBOX=new BoundingBox();
	
	/**
	 * LogicHelper checks this second set of enemies against a 25-unit gap behind the player,
	 * instead of the 30 it uses for ENEMY_1 to ENEMY_4.
	 */
	public static BoundingBox ENEMY_11_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox ENEMY_21_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox ENEMY_31_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox ENEMY_41_BOUNDBOX=new BoundingBox();
	
	public static BoundingBox PLAYER_BOUNDBOX=new BoundingBox();
	
	
	//Poistion
	public static Vector3 ENVIORNMENT_1_POSITION=new Vector3();
	public static Vector3 ENVIORNMENT_2_POSITION=new Vector3();
	public static Vector3 PLAYER_POSITION=new Vector3();
	
	public static Vector3 ENEMY_1_POSITION=new Vector3();
	public static Vector3 ENEMY_2_POSITION=new Vector3();
	public static Vector3 ENEMY_3_POSITION=new Vector3();
	public static Vector3 ENEMY_4_POSITION=new Vector3();
	public static Vector3 ENEMY_11_POSITION=new Vector3();
	public static Vector3 ENEMY_21_POSITION=new Vector3();
	public static Vector3 ENEMY_31_POSITION=new Vector3();
	public static Vector3 ENEMY_41_POSITION=new Vector3();
	
	public static Vector3 STREET_LIGHTS_POSITION=new Vector3();
	
	public static BoundingBox STREETLIGHTBOUNDINGBOX=new BoundingBox();
	
	//Game Speed
	public static int GAME_SPEED=60;
	
	//POSITION OF PLAYER
	public static String POSITION=""; 
	
	public static boolean IS_PLAY_SCREEN_LOADED=false;
	
	public static boolean isLongPress=false;
	
	
	

}
