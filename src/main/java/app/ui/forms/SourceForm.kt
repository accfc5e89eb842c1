package app.ui.forms

/** What the playlist page opens its dialogs and pages with: the app's navigator. */
typealias SourceForm = app.navigation.AppNavigator
