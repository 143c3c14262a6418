package unnamed

/** The picker's sizes are the panel's PickerLayout. */
typealias ColorPickerSizes = PickerLayout
