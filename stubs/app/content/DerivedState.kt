// The Compose runtime's derived state under the name ui/epg's EpgViewState makes it by (app.content.DerivedState,
// `new DerivedState(policy, calculation)`): derivedStateOf(policy, calculation), read as a State.
package app.content

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class DerivedState(policy: SnapshotMutationPolicy<Any?>, calculation: () -> Any?) :
    State<Any?> by derivedStateOf(policy, calculation)
