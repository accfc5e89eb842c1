// The Compose runtime's MutableState under the name app/detail's PagerState holds its flags by (app.content.ValueState).
// PagerState is Java, which can't read a typealias, so this hands on to a Compose state.
package app.content

import androidx.compose.runtime.MutableState

class ValueState(state: MutableState<Any?>) : MutableState<Any?> by state
