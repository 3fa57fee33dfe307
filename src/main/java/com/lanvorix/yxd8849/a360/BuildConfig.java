package com.lanvorix.yxd8849.a360;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
