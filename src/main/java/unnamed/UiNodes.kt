package unnamed

/** ComposeUiNode under another name: its companion is [UiNode]. */
object UiNodes {
    @JvmField val Companion: UiNode = UiNode
}
