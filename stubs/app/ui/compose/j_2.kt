// Stand-in for activity-compose's private ComponentActivityKt under its minified name (j_2): the layout
// parameters setContent gives the ComposeView.
package app.ui.compose

import android.view.ViewGroup

object j_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
