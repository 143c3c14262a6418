/*
 * Starts the app process: after the base setup it runs AppSetup and the AppInitManager singleton,
 * initializes the VIP configuration, then branches on a stored privacy-consent flag. With consent
 * it starts crash reporting, fully initializes analytics with the app channel and launches a
 * background TaskRunnable. Without consent, analytics is only pre-initialized with logging off. In
 * both branches a null or failing channel lookup falls back to "default".
 */
package com.tool.doodle;

import com.tencent.bugly.crashreport.CrashReport;
import com.tool.baselib.BaseApplication;
import com.tool.doodle.vip.config.VipConfigManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AppInitManager;
import unnamed.AppSetup;
import unnamed.AppUtils;
import unnamed.SpHelper;
import unnamed.TaskRunnable;

public class DoodleApplication extends BaseApplication {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate() {
        // Runs first so BaseApplication.instance points at this object before any later step.
        super.onCreate();

        AppSetup.init(this);

        // 懒加载单例
        if (AppInitManager.instance == null) {
            // Only reached while the instance is missing; re-checking under the class lock stops
            // two threads that both saw null from each creating one.
            synchronized (AppInitManager.class) {
                if (AppInitManager.instance == null) {
                    AppInitManager.instance = new AppInitManager();
                }
            }
        }
        // Called only after the instance above is known to exist.
        AppInitManager.init(this);

        // 初始化VIP配置管理器
        VipConfigManager.INSTANCE.initialize(this);

        // 用户同意隐私政策后才完整初始化崩溃上报与统计，否则仅预初始化统计
        boolean blhProtocol = (boolean) SpHelper.get(this,
                "sp_key_agree_privacy_policy", false);
        // The flag reads as false when it was never stored, so a first launch takes the pre-init
        // branch.
        if (blhProtocol) {
            CrashReport.initCrashReport(getApplicationContext(),
                    "YOUR_BUGLY_APP_ID", false);
            String channel;
            try {
                channel = AppUtils.getChannel(this);
                if (null == channel) {
                    channel = "default";
                }
            } catch (Exception e) {
                channel = "default";
            }
            try {
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel,
                        UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            } catch (Exception e) {
            }
            // The thread is started and not joined, so onCreate returns without waiting for the
            // task.
            new Thread(new TaskRunnable(12, this)).start();
        } else {
            String channel = "default";
            try {
                channel = AppUtils.getChannel(this);
                if (null == channel) {
                    channel = "default";
                }
            } catch (Exception e) {
                channel = "default";
            }
            try {
                UMConfigure.setLogEnabled(false);
                UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
            } catch (Exception e) {
            }
        }
    }
}
