package unnamed;

/** androidx.collection's container helpers as ArraySet calls them (the library's are internal). */
public final class ContainerHelpers {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Binary search for value in the first size entries of the sorted array; a miss gives ~insertionPoint. */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
