/*
 * A lookup from each primitive class to its wrapper class, filled once when the class loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Each primitive type's wrapper class; a class that is not primitive has none. */
public final class BoxedTypes {
    /**
     * For example, get(int.class) gives Integer.class, and any class that is not primitive, such
     * as String.class, gives null.
     */
    public static final Map<Class<?>, Class<?>> wrapperTypes = new HashMap<>();

    static {
        wrapperTypes.put(boolean.class, Boolean.class);
        wrapperTypes.put(byte.class, Byte.class);
        wrapperTypes.put(char.class, Character.class);
        wrapperTypes.put(short.class, Short.class);
        wrapperTypes.put(int.class, Integer.class);
        wrapperTypes.put(long.class, Long.class);
        wrapperTypes.put(float.class, Float.class);
        wrapperTypes.put(double.class, Double.class);
        // void is included as well, so void.class maps to Void.class.
        wrapperTypes.put(void.class, Void.class);
    }
}
