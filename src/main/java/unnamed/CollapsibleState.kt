package unnamed

/** State that can collapse everything it holds (ScopeCollapseLambda does that). */
interface CollapsibleState {
    fun collapseAll()
}
