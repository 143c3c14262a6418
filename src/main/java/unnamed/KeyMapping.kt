package unnamed

/** Maps key events to text field commands, as TextFieldState holds one. */
interface KeyMapping
