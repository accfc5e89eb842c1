// Stand-in for the lazily built holder of material-icons' Rounded.Mic (a private field of its file), under the name
// app/ui4's ComposeLambda reads and fills it by (icons.IconCache.mic): null until the icon is first built.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    var mic: ImageVector? = null
}
