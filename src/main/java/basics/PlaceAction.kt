package basics

import androidx.compose.ui.layout.Placeable

/**
 * The placement block of app/dispatch's ComposeLambdaWrapper kind 12 (the player surface sized by its aspect mode),
 * written from it: its body is not in the first commit, so it throws.
 */
class PlaceAction(val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope): Unit =
        throw UnsupportedOperationException("PlaceAction: the placement is not in the first commit")
}
