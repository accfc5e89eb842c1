package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * A bucket app/dispatch's ComposeLambdaWrapper calls (screens.Screens): Compose's materialize (M6.v_2's) and the add
 * icon, and the explorer and grid panes and an entry's side icons, which are not in the first commit, so they throw.
 */
object Screens {
    fun materialize(composer: app.content.Composer, modifier: Modifier): Modifier = M6.v_2.e1(composer.real(), modifier)

    fun addIcon(): ImageVector = Icons.Filled.Add

    fun ExplorerPane(scope: Any?, composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Screens.ExplorerPane: the pane is not in the first commit")

    fun GridPane(scope: Any?, composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Screens.GridPane: the pane is not in the first commit")

    fun sideIcons(icons: List<Any?>, trailing: Boolean, composer: app.content.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Screens.sideIcons: the icons are not in the first commit")
}
