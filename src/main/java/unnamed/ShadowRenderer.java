/*
 * Keeps the paints, path and gradient stop arrays for drawing shadows, with three colors derived
 * from one shadow color.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

	/**
	 * The color arrays start zeroed and match the stop arrays in length; the four-stop positions
	 * repeat 0 as their first two stops.
	 */
	public static final int[] threeStopColors = new int[3];
	public static final float[] threeStopPositions = {0.0F, 0.5F, 1.0F};
	public static final int[] fourStopColors = new int[4];
	public static final float[] fourStopPositions = {0.0F, 0.0F, 0.5F, 1.0F};
	public final Path path;
	public final Paint shadowPaint;
	public final Paint clearPaint;
	public final Paint blurPaint;
	public final Paint blurCopyPaint;
	public int outerColor;
	public int middleColor;
	public int innerColor;

	public ShadowRenderer() {
		path = new Path();
		shadowPaint = new Paint();
		// shadowPaint must exist before this call, since setShadowColor sets its color.
		setShadowColor(Color.BLACK);
		clearPaint = new Paint();
		clearPaint.setColor(Color.TRANSPARENT);
		blurPaint = new Paint(Paint.DITHER_FLAG);
		blurPaint.setStyle(Paint.Style.FILL);
		// Copies blurPaint after its style is set, so the copy is also a dithered fill.
		blurCopyPaint = new Paint(blurPaint);
	}

	public final void setShadowColor(int color) {
		// Derives three shades from the same color using alpha arguments 68, 20 and 0; the paint
		// takes the outer one.
		outerColor = ColorUtils.withAlpha(color, 68);
		middleColor = ColorUtils.withAlpha(color, 20);
		innerColor = ColorUtils.withAlpha(color, 0);
		shadowPaint.setColor(outerColor);
	}
}
