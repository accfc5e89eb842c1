// Stand-in for an R8-merged DisposableEffect result (u.U_2), by kind: 8 takes a navigation entry's lifecycle
// observer (navigation-compose's PopulateVisibleList) off the entry's lifecycle.
package u

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry

class U_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val observer: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (owner as NavBackStackEntry).lifecycle.removeObserver(observer as LifecycleObserver)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
