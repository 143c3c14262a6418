/*
 * Pool factory that returns a new empty ArrayList on each call.
 */
package unnamed;

import java.util.ArrayList;

public final class ListFactory implements ObjectPools.Factory {
    public ListFactory() {
    }

    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
