package com.umeng.analytics;

/** Stand-in for Umeng's page statistics (see UMConfigure): keeps the collection mode only. */
public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static volatile PageMode pageCollectionMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
