package unnamed;

/** The SDK's settings; enabled lets DeviceInfoHelper fetch the advertising id. Nothing sets it, so it stays off. */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public boolean enabled;

    public static AppConfig getInstance() {
        return instance;
    }
}
