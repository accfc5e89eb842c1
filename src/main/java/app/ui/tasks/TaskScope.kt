package app.ui.tasks

/** The scope a settings page runs its rows' actions in. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
