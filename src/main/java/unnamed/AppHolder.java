package unnamed;

/**
 * canvasSize is the board surface's size.
 */
public final class AppHolder {
    private static final AppHolder instance = new AppHolder();
    public CanvasSize canvasSize = new CanvasSize(0, 0);

    public static AppHolder getInstance() {
        ToolConfig settings = BoardManager.getInstance().paintSettings;
        instance.canvasSize = new CanvasSize(settings.width, settings.height);
        return instance;
    }
}
