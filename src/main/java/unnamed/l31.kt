package unnamed

/** kotlin.NoWhenBranchMatchedException, thrown by a `when` that matched no branch. */
typealias l31 = NoWhenBranchMatchedException
