package com.mirinor.dhanprapti;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
