package unnamed;

/** What a DrawRecorder records into (IntrinsicMeasureUtils.captureDrawing); the copy calls no member of it. */
public final class Drawing {
}
