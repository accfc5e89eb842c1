package app.loading

/** The app's loading state, as the splash screen reads it: any of app/home3's state objects. */
typealias UiState = Any

/** The state once the main database is open (app/home3's ReadyState). */
typealias ReadyState = app.home3.ReadyState
