package com.tool.baselib;

import android.app.Application;
import android.content.Context;

/**
 * Application 基础类
 * 
 * <p>提供全局应用信息，包括版本号、构建类型、渠道等</p>
 */
public class BaseApplication extends Application {

    /** 全局应用实例 */
    public static BaseApplication instance;

    /** The application context, set by AppSetup.init at start. */
    public static Context context;

    /** 版本名称 */
    public String versionName;

    /** 构建类型 */
    public String buildType;

    /** 发布渠道 */
    public String channel;

    /**
     * instance stays null until this onCreate runs, so code reading it earlier gets null.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
