package unnamed

/**
 * Every field has a default, so SettingUiState() gives the initial state with the free member
 * entry hidden.
 */
data class SettingUiState(
  val userProfile: AccountState = AccountState(),
  val appSettings: ToolbarFlags = ToolbarFlags(),
  val showFreeMemberEntry: Boolean = false,
  /** The remote config's settings banner while it is shown. */
  val banner: BannerConfig? = null
)
