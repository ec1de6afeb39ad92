/*
 * Plays and stops the game's sound clips, fetching each one as a Music from the AssetsManager
 * singleton by its GameAssets path. No reference is kept, so every call looks the clip up again by
 * that path string.
 */
package com.jalnetor.car.GameLogic;

import com.badlogic.gdx.audio.Music;
import com.jalnetor.car.Constants.GameAssets;
import com.jalnetor.car.Manager.AssetsManager;

public class GameSounds {
	
	public void playCarEngineSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_ENGINE_SOUND);
		m.play();
	}
	
	public void stopCarEngineSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_ENGINE_SOUND);
		m.stop();
	}
	
	public void playCarCrashSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_CRASH_SOUND);
		// Only the crash clip is set not to loop before it plays. The other clips keep whatever
		// looping state they already have.
		m.setLooping(false);
		m.play();
		
	}
	
	public void stopCarCrashSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_CRASH_SOUND);
		m.stop();
		
	}
	
	public void playRendomHornSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_HORN_SOUND);
		m.play();
	}
	
	public void stopRendomHornSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_HORN_SOUND);
		m.stop();
	}
	
	public void playCarTurboSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_TURBO_SOUND);
		m.play();
	}
	
	public void stopCarTurboSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.CAR_TURBO_SOUND);
		m.stop();
	}
	
	public void playCountSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.SCORE_COUNT_SOUND);
		m.play();
	}
	public void stopCountSound(){
		Music m=AssetsManager.getInstance().assets.get(GameAssets.SCORE_COUNT_SOUND);
		m.stop();
	}
	
	/**
	 * Stops the engine, turbo, horn and count clips. The crash clip is not stopped here; it has
	 * its own stop method.
	 */
	public void stopAllSounds(){
		stopCarEngineSound();
		stopCarTurboSound();
		stopRendomHornSound();
		stopCountSound();
	}

}
