/*
 * Keeps one AndroidMusic per asset path in a static map, so looping sounds can be loaded, played,
 * paused, stopped and released by path. init must run first to capture the AssetManager that every
 * load reads from.
 */
package com.pelnedor.android_zombiedressup;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.HashMap;

public class Cocos2dxLoopSound {
	private static AssetManager assets;
	private static HashMap<String, AndroidMusic> soundMap = new HashMap<String, AndroidMusic>();

    public static void init(Context context) {
        assets = context.getAssets();
    }

    private static AndroidMusic newMusic(String fileName) {
        try {
            return new AndroidMusic(assets.openFd(fileName));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + fileName + "'");
        }
    }

	public static void preloadLoopSounds(String path) {
		// Loading before unloading means a failed load throws and leaves any sound already held
		// under this path in place.
		AndroidMusic music = newMusic(path);
		unloadLoopSounds(path);
		soundMap.put(path, music);
	}
	
	public static void unloadLoopSounds(String path) {
		AndroidMusic music = soundMap.remove(path);
		if(music != null) {
			music.recycle();
		}
	}
    /**
     * Paths that were never preloaded, or were already unloaded, are ignored here and in pause and
     * stop.
     */
    public static void playLoopSound(String path, boolean isLoop) {

    	AndroidMusic music = soundMap.get(path);
    	if(music != null) {
    		music.setLooping(isLoop);
    		music.play();
    	}
	}
    
    public static void pauseLoopSound(String path) {
    	AndroidMusic music = soundMap.get(path);
    	if(music != null) {
    		music.pause();
    	}
	}
	
	public static void stopLoopSound(String path) {
		AndroidMusic music = soundMap.get(path);
    	if(music != null) {
    		music.stop();
    	}
	}



}
