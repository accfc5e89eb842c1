package app.ui.util

import androidx.compose.runtime.State

/**
 * A state's value as a row of cards' page sync reads it (app/cards/ui's PageSyncCoroutine, written from it): kind 6,
 * the one called, reads the row's index, as app/guide's StateSupplier's kind 6 does (that file stays out).
 */
class StateReader(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value as Int
}
