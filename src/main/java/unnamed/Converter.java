/*
 * Declares a converter that reports which classes it supports and converts a value to a target
 * Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Converter {
	boolean supports(Class<?> type);

	Object convert(Object value, Type type);
}
