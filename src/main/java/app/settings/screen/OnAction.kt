package app.settings.screen

/** A settings row's second action (its long press). */
typealias OnAction = suspend () -> Unit
