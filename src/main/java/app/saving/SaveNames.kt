package app.saving

/** Compose runtime-saveable's SaverScope under the name app/guide's saver takes it by (as stubs' saving.SaveScope). */
typealias StateSaveScope = androidx.compose.runtime.saveable.SaverScope
