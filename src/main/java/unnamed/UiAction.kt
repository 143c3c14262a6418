package unnamed

/** An option's new value, as the option controls send it. */
sealed interface UiAction {
    sealed interface IntOption : UiAction {
        data class Set(val value: Int) : IntOption
    }

    sealed interface FloatOption : UiAction {
        data class Set(val value: Float) : FloatOption
    }
}
