// The Compose runtime's MutableState under the name app/permission's AudioPermission holds its status by
// (app.content.ObservableState). AudioPermission is Java, which can't read a typealias, so this hands on to a Compose state.
package app.content

import androidx.compose.runtime.MutableState

class ObservableState(state: MutableState<Any?>) : MutableState<Any?> by state
