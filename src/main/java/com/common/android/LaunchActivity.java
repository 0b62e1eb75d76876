/*
 * Sets up the engine's helpers when the launcher activity is created, handing this activity first
 * to JniHelper, then to Cocos2dxLoopSound.
 */
package com.common.android;

import android.app.Activity;
import android.os.Bundle;

import com.pelnedor.android_zombiedressup.Cocos2dxLoopSound;
import com.pelnedor.android_zombiedressup.JniHelper;

/**
 * The launcher activity: sets up the classes that the native engine calls.
 */
public class LaunchActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniHelper.setup(this);
		Cocos2dxLoopSound.init(this);
	}
}
