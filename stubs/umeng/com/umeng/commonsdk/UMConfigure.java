package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics SDK set-up (not served by any registry; an analytics service is
 * not rebuilt). It keeps what the app handed it, so a run can see whether analytics was only
 * pre-initialised (no privacy consent yet) or initialised (consent given). Nothing is sent.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    /** Set by preInit, the step allowed before consent. */
    public static volatile boolean preInitialized;
    /** Set by init, after consent. */
    public static volatile boolean initialized;
    public static volatile String appKey;
    public static volatile String channel;
    public static volatile boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitialized = true;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }
}
