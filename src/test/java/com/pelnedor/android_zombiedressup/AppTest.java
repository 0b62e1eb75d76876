/*
 * Robolectric tests that start the app through its launcher intent, then check the JniHelper
 * setup, the media-scanner broadcast and the loop-sound lifecycle. Every MediaPlayer created is
 * recorded in order and asserts on any call made in an invalid state.
 */
package com.pelnedor.android_zombiedressup;

import static com.pelnedor.android_zombiedressup.Cocos2dxLoopSound.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.*;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import com.common.android.LaunchActivity;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final List<MediaPlayer> players = new ArrayList<>();
	private Activity activity;

	@Before
	public void launchFromLauncherIntent() throws Exception {
		// Gives every data source a default MediaInfo so the shadow player can prepare it.
		setMediaInfoProvider(source -> new MediaInfo());
		setCreateListener((player, shadow) -> {
			shadow.setInvalidStateBehavior(InvalidStateBehavior.ASSERT);
			players.add(player);
		});
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelnedor.android_zombiedressup");
		// The activity class comes from the manifest's launcher entry.
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void launchSetsUpJniHelper() throws Exception {
		assertTrue(activity instanceof LaunchActivity);
		assertNotNull(JniHelper.getInstance());
		// Throws if the package declares no C2D_MESSAGE permission.
		activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
	}

	@Test
	public void refreshStorageAsksMediaScannerToIndexFile() {
		((JniHelper) JniHelper.getInstance()).refreshStorage("/sdcard/a.png");
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(0).getAction());
		assertEquals("file:///sdcard/a.png", sent.get(0).getDataString());
	}

	@Test
	public void loopSoundsPlayPauseStopAndUnload() {
		preloadLoopSounds("a.wav");
		preloadLoopSounds("b.wav");
		MediaPlayer a = players.get(0), b = players.get(1);
		// b.wav has never played, so the player must not be paused here, or the ASSERT behaviour
		// fails.
		pauseLoopSound("b.wav");
		playLoopSound("a.wav", true);
		playLoopSound("b.wav", false);
		pauseLoopSound("a.wav");
		assertTrue(a.isLooping() && !a.isPlaying() && b.isPlaying());
		playLoopSound("a.wav", false);
		stopLoopSound("b.wav");
		assertTrue(a.isPlaying() && !a.isLooping() && !b.isPlaying());
		playLoopSound("b.wav", true);
		unloadLoopSounds("a.wav");
		assertTrue(b.isPlaying() && shadowOf(a).getState() == State.END);
		// After unloading, calls for a.wav must not reach the released player.
		playLoopSound("a.wav", true);
		pauseLoopSound("a.wav");
		stopLoopSound("a.wav");
		// Preloading b.wav again releases its old player, which then ends in END.
		preloadLoopSounds("b.wav");
		assertSame(State.END, shadowOf(b).getState());
		Exception e = assertThrows(RuntimeException.class, () -> preloadLoopSounds("none.wav"));
		assertEquals("Couldn't load music 'none.wav'", e.getMessage());
	}
}
