package com.tortanix.oldllk;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
