package com.jalretec.huabai;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ylq.guangju";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "guangju";
    public static final int VERSION_CODE = 102;
    public static final String VERSION_NAME = "1.0.2";
    public static final String BASE_URL = "https://app.example/api/";
    public static final String ENVIRONMENT = "dev";
}
