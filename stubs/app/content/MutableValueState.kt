// The Compose runtime's MutableState under the name app/display's ToggleState holds its flags and position by
// (app.content.MutableValueState). ToggleState is Java, which can't read a typealias, so this hands on to a Compose state.
package app.content

import androidx.compose.runtime.MutableState

class MutableValueState(state: MutableState<Any?>) : MutableState<Any?> by state
