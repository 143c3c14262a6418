package unnamed;

/** The SDK's settings; enabled lets DeviceInfoHelper fetch the advertising id. Nothing sets it, so it stays off. */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public boolean enabled;

    public static AppConfig getInstance() {
        return instance;
    }

    public static AppConfig getConfig() {
        return getInstance();
    }

    /** Debug logging is off: nothing turns it on. */
    public boolean isDebugEnabled(android.content.Context context) {
        return false;
    }
}
