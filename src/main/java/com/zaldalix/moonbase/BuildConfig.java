package com.zaldalix.moonbase;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
