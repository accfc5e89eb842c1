package app.ui.screens

/** Compose foundation's lazy grid state, as app/guide's ItemFactory makes it from its first item and offset. */
typealias ScreenItem = androidx.compose.foundation.lazy.grid.LazyGridState
