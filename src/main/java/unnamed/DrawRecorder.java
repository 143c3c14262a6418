package unnamed;

/** What IntrinsicMeasureUtils records a Drawing with and writes flags to; the copy shows only these two calls. */
public interface DrawRecorder {
    void record(Drawing drawing);

    void writeFlag(boolean flag);
}
