/*
 * Reads the held Compose State's current value afresh on every get call.
 */
package app.ui.screens

import androidx.compose.runtime.State

class StateValueGetter(
    private val receiver: State<*>
) {

    fun get(): Any? {
        return receiver.value
    }
}
