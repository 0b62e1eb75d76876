package com.pelnedor.android_zombiedressup;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
