/*
 * Wraps one MediaPlayer around one asset. The constructor sets the source and prepares it, play
 * and pause toggle it, stop prepares it again so play works again, and recycle releases it for
 * good.
 */
package com.pelnedor.android_zombiedressup;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one asset with a MediaPlayer, kept prepared so that play can start.
 */
public class AndroidMusic {
	private final MediaPlayer mediaPlayer = new MediaPlayer();

	public AndroidMusic(AssetFileDescriptor assetFileDescriptor) throws IOException {
		try {
			mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
					assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			mediaPlayer.prepare();
		} finally {
			// The descriptor is closed even when setDataSource or prepare throws.
			assetFileDescriptor.close();
		}
	}

	public void setLooping(boolean isLooping) {
		mediaPlayer.setLooping(isLooping);
	}

	public void play() {
		mediaPlayer.start();
	}

	public void pause() {
		// Pausing a player that was never started would be an invalid-state call, so it is
		// skipped.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	// Prepares again, so that the next play starts from the beginning.
	public void stop() {
		mediaPlayer.stop();
		try {
			mediaPlayer.prepare();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void recycle() {
		mediaPlayer.release();
	}
}
