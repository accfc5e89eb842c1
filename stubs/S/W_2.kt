// Stand-in for the Compose runtime's DynamicProvidableCompositionLocal (internal there) under its minified name
// (S.W_2): the composition local of a policy and a default, compositionLocalOf's.
package S

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

class W_2<T>(policy: SnapshotMutationPolicy<T>, defaultFactory: () -> T) {
    @JvmField
    val local: ProvidableCompositionLocal<T> = compositionLocalOf(policy, defaultFactory)
}
