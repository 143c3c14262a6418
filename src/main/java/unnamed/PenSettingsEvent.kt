package unnamed

/** The pen settings panel sends the editor's own actions (size, alpha, colour, picker). */
typealias PenSettingsEvent = EditorAction
