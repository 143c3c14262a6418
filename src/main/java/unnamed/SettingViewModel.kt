/*
 * Lets code refer to ToolbarViewModel under the name SettingViewModel.
 */
package unnamed

typealias SettingViewModel = ToolbarViewModel
