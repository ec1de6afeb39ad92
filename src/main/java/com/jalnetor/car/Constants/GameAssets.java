/*
 * Holds asset file paths as static strings for images, models and sounds, plus static maps from
 * key strings to texture paths for the two environments and the four enemy cars. The path strings
 * can be used at once. The texture maps stay empty until a GameAssets instance is built, because
 * only its constructor runs the private setup methods that fill them. GameSounds uses the sound
 * paths here as lookup keys when it fetches its clips.
 */
package com.jalnetor.car.Constants;

import java.util.HashMap;

public class GameAssets {
	
	//Images
	public static String MENU_SCREEN="images/bg_menu.jpg";
	public static String PLAY_BUTTON="images/play.jpg";
	public static String SCORE_BUTTON="images/highscore.jpg";
	public static String RATE_BUTTON="images/ratebtn.jpg";
	public static String LOADING_BACOGROUND="images/loadingbackground.jpg";
	public static String LOADING_WHEEL="images/loadingwheel_wheel.png";
	  
	//Models
	public static String ENV_01_OBJ="models/env_01.obj";
	public static String ENV_02_OBJ="models/env_02.obj";
	public static String PLAYER_OBJ="models/car.obj";
	public static String ENEMY_1_OBJ="enemy/car1/car.obj";
	public static String ENEMY_2_OBJ="enemy/car2/car.obj";
	public static String ENEMY_3_OBJ="enemy/car3/car.obj";
	public static String ENEMY_4_OBJ="enemy/car4/car.obj";
	
	public static String STREET_LIGHTS="models/streetlights.obj";
	
	//Sounds
	public static String CAR_CRASH_SOUND="sounds/crash.mp3";
	public static String CAR_ENGINE_SOUND="sounds/engine.mp3";
	public static String CAR_HORN_SOUND="sounds/horn.mp3";
	public static String CAR_TURBO_SOUND="sounds/turbo.mp3";
	public static String SCORE_COUNT_SOUND="sounds/count.mp3";
	
	//Textures
	public static HashMap<String,String> ENV_01_TEXTURES =new HashMap<String, String>();
	public static HashMap<String,String> ENV_02_TEXTURES =new HashMap<String, String>();
	public static HashMap<String,String> ENEMY_01_TEXTURES =new HashMap<String, String>();
	public static HashMap<String,String> ENEMY_02_TEXTURES =new HashMap<String, String>();
	public static HashMap<String,String> ENEMY_03_TEXTURES =new HashMap<String, String>();
	public static HashMap<String,String> ENEMY_04_TEXTURES =new HashMap<String, String>();
	public static HashMap<String,String> PLAYER_TEXTURES =new HashMap<String, String>();
	
	
	/**
	 * In each enemy map, the body key points at a texture in that car's own folder, while all
	 * wheel keys share the single tyre texture in the enemy folder.
	 */
	private void setupEnemiesTextures(){
		//Enemy 1
		ENEMY_01_TEXTURES.put("01body003", "enemy/car1/car.jpg");
		ENEMY_01_TEXTURES.put("Cylinder031", "enemy/tyre.jpg");
		ENEMY_01_TEXTURES.put("Cylinder033", "enemy/tyre.jpg");
		ENEMY_01_TEXTURES.put("Cylinder032", "enemy/tyre.jpg");
		ENEMY_01_TEXTURES.put("Cylinder030", "enemy/tyre.jpg");
		
		//Enemy 2
		ENEMY_02_TEXTURES.put("03body001", "enemy/car2/car.jpg");
		ENEMY_02_TEXTURES.put("Cylinder024", "enemy/tyre.jpg");
		ENEMY_02_TEXTURES.put("Cylinder025", "enemy/tyre.jpg");
		ENEMY_02_TEXTURES.put("Cylinder026", "enemy/tyre.jpg");
		ENEMY_02_TEXTURES.put("Cylinder027", "enemy/tyre.jpg");
		
		//Enemy 3
		ENEMY_03_TEXTURES.put("Lateral", "enemy/car3/car.jpg");
		ENEMY_03_TEXTURES.put("Cylinder001", "enemy/tyre.jpg");
		ENEMY_03_TEXTURES.put("Cylinder002", "enemy/tyre.jpg");
		ENEMY_03_TEXTURES.put("Cylinder003", "enemy/tyre.jpg");
		ENEMY_03_TEXTURES.put("Cylinder004", "enemy/tyre.jpg");
		ENEMY_03_TEXTURES.put("Cylinder005", "enemy/tyre.jpg");
		ENEMY_03_TEXTURES.put("Cylinder006", "enemy/tyre.jpg");
		// Only the third enemy has these extra keys, and they all share one trunk texture from its
		// folder.
		ENEMY_03_TEXTURES.put("wood.001_Cylinder012", "enemy/car3/trunk.jpg");
		ENEMY_03_TEXTURES.put("wood.002_Cylinder011", "enemy/car3/trunk.jpg");
		ENEMY_03_TEXTURES.put("wood.003_Cylinder010", "enemy/car3/trunk.jpg");
		ENEMY_03_TEXTURES.put("wood.004_Cylinder009", "enemy/car3/trunk.jpg");
		ENEMY_03_TEXTURES.put("wood_Cylinder014", "enemy/car3/trunk.jpg");
		
		//Enemy 4
		ENEMY_04_TEXTURES.put("Gaz14_08", "enemy/car4/car.jpg");
		ENEMY_04_TEXTURES.put("Cylinder018", "enemy/tyre.jpg");
		ENEMY_04_TEXTURES.put("Cylinder019", "enemy/tyre.jpg");
		ENEMY_04_TEXTURES.put("Cylinder020", "enemy/tyre.jpg");
		ENEMY_04_TEXTURES.put("Cylinder021", "enemy/tyre.jpg");
		
	}
	
	
	
	
	private void setupPlayer(){
		
	}
	
	/**
	 * Many keys share the same texture file, which HashMap allows because only keys must be
	 * unique; putting a key that is already present replaces its earlier value.
	 */
	private void setupEnv_1(){
		ENV_01_TEXTURES.put("Object012", "textures/garden_n_lights_Cm.jpg");
		ENV_01_TEXTURES.put("Object011", "textures/garden_n_lights_Cm.jpg");
		ENV_01_TEXTURES.put("Object002", "textures/garden_n_lights_Cm.jpg");
		ENV_01_TEXTURES.put("Object010", "textures/ground_CM.jpg");
		ENV_01_TEXTURES.put("Object003", "textures/road.jpg");
		ENV_01_TEXTURES.put("Object004", "textures/Building_013_Cm.jpg");
		ENV_01_TEXTURES.put("Object005", "textures/Building_6_CM.jpg");
		ENV_01_TEXTURES.put("Object006", "textures/Building_4_cM.jpg");
		ENV_01_TEXTURES.put("Object007", "textures/Building_3_CM.jpg");
		ENV_01_TEXTURES.put("Object008", "textures/Building_010_cm.jpg");
		ENV_01_TEXTURES.put("Object009", "textures/tower_4_Cm.jpg");
	}
	
	/**
	 * The keys here differ from ENV_01's even for the same texture: road is Object003 there but
	 * Object011 here. Entries therefore cannot be copied between the two maps unchanged.
	 */
	private void setupEnv_2(){
		ENV_02_TEXTURES.put("Object021","textures/garden_n_lights_Cm.jpg");
		ENV_02_TEXTURES.put("Object020","textures/garden_n_lights_Cm.jpg");
		ENV_02_TEXTURES.put("Object012","textures/garden_n_lights_Cm.jpg" );
		ENV_02_TEXTURES.put("Object011","textures/road.jpg");
		ENV_02_TEXTURES.put("Object013","textures/Building_013_Cm.jpg");
		ENV_02_TEXTURES.put("Object014","textures/tower_4_Cm.jpg");
		ENV_02_TEXTURES.put("Object015","textures/Building_6_CM.jpg");
		ENV_02_TEXTURES.put("Object016", "textures/Building_3_CM.jpg");
		ENV_02_TEXTURES.put("Object017","textures/Building_010_cm.jpg");
		// Object014 and Object018 both use the tower texture.
		ENV_02_TEXTURES.put("Object018","textures/tower_4_Cm.jpg");
		ENV_02_TEXTURES.put("Object019","textures/ground_CM.jpg");
	}
	
	private void setupStreetLights(){
		
	}

	/**
	 * The order of these calls does not matter, because each one writes only its own map. Building
	 * a second instance puts the same pairs again and leaves the map contents as they were.
	 */
	public GameAssets(){
		setupEnemiesTextures();
		setupEnv_2();
		setupEnv_1();
		setupPlayer();
	}

}
