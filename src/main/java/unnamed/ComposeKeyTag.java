package unnamed;

/** The tag Java composables read from ComposeStatics.KEY at their start; it has no members. */
public final class ComposeKeyTag {
}
