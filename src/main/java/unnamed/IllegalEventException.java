package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException, thrown by a `when` that matched no branch. */
public class IllegalEventException extends NoWhenBranchMatchedException {
    public IllegalEventException() {
        super();
    }
}
