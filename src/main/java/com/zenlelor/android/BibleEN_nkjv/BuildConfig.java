package com.zenlelor.android.BibleEN_nkjv;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
