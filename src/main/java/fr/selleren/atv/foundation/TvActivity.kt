/*
 * Reports the current display mode id to the injected PlayerState, then shows TvApp as the
 * activity's Compose content. An existing ComposeView at the root of the content frame is reused.
 * Otherwise a new one is made, and this activity becomes the decor view's lifecycle, ViewModel
 * store and saved-state owner wherever none is set, before the view is installed.
 */
package fr.selleren.atv.foundation

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.display.currentDisplay
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.ui.compose.j_2
import org.kodein.di.direct
import org.kodein.di.instance

class TvActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val player = KodeinInjection.diAware().direct.instance<PlayerState>()
        // Falls back to -1 when currentDisplay returns null or reports no mode.
        val fps = currentDisplay(this)?.mode?.modeId ?: -1
        player.setDisplayModeId(fps)
        val content: @Composable () -> Unit = { TvApp() }
        val viewGroup = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // A null child, or one that isn't a ComposeView, leads to the creating branch below.
        val existingChild = viewGroup!!.getChildAt(0)
        (existingChild as? ComposeView)?.apply {
            setParentCompositionContext(null)
            setContent(content)
        } ?: ComposeView(this).also { composeView ->
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)

            val decorView = window.decorView
            // Compose reads these owners from the view tree when the view attaches, so they are
            // set before setContentView.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }

            setContentView(composeView, j_2.a)
        }

    }
}
