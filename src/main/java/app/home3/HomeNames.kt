package app.home3

/** The preferences the home screens read: the app's settings. */
typealias Preferences = PlayerState

/** A Home section as the home rows read its configuration: one customised section, shown or not, in its place. */
typealias HomeSectionConfig = HomeItem
