package com.seltadex.keyboardthemes;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
