package unnamed

/** The source Defaults reads on its first access. */
object DefaultsSource {
    val value: Int = 0
}
