package unnamed;

public final class BoardRenderer {
    public final ShapeBitmapRenderer bitmapRenderer = new ShapeBitmapRenderer();
}
