/*
 * Exposes the Android ID, subscriber ID and a background-running flag.
 */
package unnamed;

/**
 * 设备信息提供者接口。
 */
public interface DeviceInfoProvider {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
