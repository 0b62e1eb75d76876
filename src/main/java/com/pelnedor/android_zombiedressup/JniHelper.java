/*
 * Asks the media scanner to index a saved file, using the activity passed to setup as the
 * broadcast context. setup must run before getInstance returns anything but null.
 */
package com.pelnedor.android_zombiedressup;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.common.android.LaunchActivity;

public class JniHelper {
    // ===========================================================
    // Fields
    // ===========================================================

    private static JniHelper mInstance;
    private final LaunchActivity stContext;
    // ===========================================================
    // Constructors
    // ===========================================================

    public static void setup(final LaunchActivity context){
        // Only the first setup call creates the instance; later calls with a different activity
        // are ignored.
        if(mInstance == null)
            mInstance = new JniHelper(context);
    }

    private JniHelper(final LaunchActivity context) {
        this.stContext = context;
    }

    public static Object getInstance(){
        return mInstance;
    }
    // ===========================================================
    // Methods
    // ===========================================================

    public void refreshStorage(final String pFilePath) {
        Log.d("JniHelper","refreshStorage"+pFilePath);
        stContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+pFilePath.toString())));
    }
}
