package app.settings

/** The settings a sub-store reads and writes through: its owner's bundle and editor. */
typealias SettingsHolder = PreferenceOwner
