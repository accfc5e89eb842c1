// Compose runtime's MutableState under the name the lowered settings actions of app/ui/actions and app/cards/ui's
// SearchState take it by (app.content.MutableValue). They are Java, which can't read a typealias, so this adapts a
// Compose state (its value read and written as the state's).
package app.content

import androidx.compose.runtime.MutableState

class MutableValue(private val state: MutableState<Any?>) : MutableState<Any?> by state
