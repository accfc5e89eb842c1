// Compose runtime's MutableState under the name the lowered settings actions of app/ui/actions take it by
// (app.content.MutableValue). They are Java, which can't read a typealias, so this adapts a Compose state.
package app.content

import androidx.compose.runtime.MutableState

class MutableValue(private val state: MutableState<Any?>) {
    fun setValue(value: Any?) {
        state.value = value
    }
}
