package app.billing

/** What the app knows of its own build, under the name the playback resolution reads it by. */
typealias AppContext = AppInfo
