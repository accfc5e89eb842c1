package app.billing

/** The app's build and install source (AppInfo), under the names the offers page reads it by. */
typealias InstallSourceProvider = AppInfo

typealias UserRepository = AppInfo
