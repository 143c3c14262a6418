package unnamed

/**
 * Consume events until Up event, then stop.
 */
tailrec suspend fun AwaitPointerEventScope.consumeUntilUp() {
    val event = awaitPointerEvent()
    // Returns once every pointer is released. Until then, pressed changes are consumed.
    if (event.changes.all { !it.pressed }) return
    event.changes.forEach { if (it.pressed) it.consume() }
    return consumeUntilUp()
}
