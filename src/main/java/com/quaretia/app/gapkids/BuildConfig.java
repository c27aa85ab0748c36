package com.quaretia.app.gapkids;

/** The build's constants that the code reads (Android's build would generate this class): this app's id and a release build. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.quaretia.app.gapkids";
    public static final String BUILD_TYPE = "release";
}
