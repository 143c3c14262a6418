package unnamed

/** NodeHelpers, under the names TextureSettingsUi calls. */
typealias NodeSetupHelpers = NodeHelpers
