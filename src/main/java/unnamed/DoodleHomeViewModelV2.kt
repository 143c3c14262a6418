/*
 * DoodleHomeViewModelV2 is only an alias that also resolves to HomeViewModel.
 */
package unnamed

typealias DoodleHomeViewModelV2 = HomeViewModel
