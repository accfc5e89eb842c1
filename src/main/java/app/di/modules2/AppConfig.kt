package app.di.modules2

/** The app's build, installation and version, under the name the catalog request uses. */
typealias AppConfig = app.billing.AppInfo
