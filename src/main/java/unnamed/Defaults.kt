package unnamed

object Defaults {
    /**
     * Always zero. The init block only reads another object's field.
     */
    val zero: Int = 0

    init {
        // Reading the field makes sure its owner is initialized.
        val initial = DefaultsSource.value
    }
}
