package unnamed;

/**
 * Maps a 1-based enum code to its 0-based ordinal; 0 stands for a null enum value.
 */
public final class CropModeUtils {
    public static int minusOne(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }
}
