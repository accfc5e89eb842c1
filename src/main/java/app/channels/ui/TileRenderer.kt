/*
 * Renders two kinds of composable tile content chosen by kind. Kind 0 builds a list item wired to
 * a ChannelViewModel taken from the current view-model store owner; any other kind draws a swap
 * icon. Both branches take a receiver scope, a Composer and change flags through untyped
 * parameters, and each either runs its body or skips to the group end. The built icon is kept in
 * PlaybackProgress.cachedIcon and shared by every call.
 */
package app.channels.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.browse.ChannelViewModel
import app.browse.PaneAction
import androidx.compose.runtime.Composer
import app.content.PathBuilder
import app.flow3.ViewState
import app.guide.LazyItemScope
import app.home3.PlaybackProgress
import app.timeline.FlowUtils
import app.ui.lambda.SurfaceScope

class TileRenderer(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The two instances differ only in kind, and any kind other than 0 takes the icon branch.
     */
    companion object {
        val itemContent = TileRenderer(0)
        val listItemContent = TileRenderer(1)
    }

    /**
     * The casts throw ClassCastException if a caller passes other types in these positions.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val receiver = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body runs unless the masked flags equal exactly 16 and the composer allows
                // skipping. For example, changed = 16 gives 16 and 0x51 = 16, so the group can be
                // skipped, while changed = 17 gives 17 and is always recomposed.
                if (changed and 0x51 != 16 || !composer.skipping()) {
                    // Each group opened in this branch is closed by an endReplaceGroup in reverse
                    // order of opening, before the branch returns. Unbalanced groups would
                    // misalign the composer's remembered slots.
                    composer.startReplaceGroup(-1458845632)
                    val isPlayer: Any?

                    composer.startReplaceableGroup(1729797275)
                    // Without an owner the tile has no source for its view model, so it fails at
                    // once with an exception.
                    val current = LocalViewModelStoreOwner.getCurrent(composer)
                    if (current == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                    }
                    // Owners with a default factory supply their own creation extras; any other
                    // owner gets CreationExtras.Empty.
                    val extras = if (current is HasDefaultViewModelProviderFactory) {
                        current.getDefaultViewModelCreationExtras()
                    } else {
                        CreationExtras.Empty
                    }
                    val androidViewModel = FlowUtils.viewModel(
                        ChannelViewModel::class,
                        current,
                        null,
                        null,
                        extras,
                        composer
                    ) as ChannelViewModel
                    composer.endReplaceGroup()
                    // root1 feeds both SelectionLambda slots below, with kinds 3 and 4, and root2
                    // is passed to ListItem; both come from ViewState through this composer.
                    val root1 = ViewState.rememberSelection(composer)
                    val root2 = ViewState.rememberListState(composer)

                    composer.startReplaceGroup(-376929912)
                    // A new PaneAction is built only when the view model differs from the last
                    // composition or nothing is stored yet. Otherwise the stored one is reused, so
                    // ListItem receives the same action object across recompositions.
                    val changed1 = composer.changed(androidViewModel)
                    val getUpdatedRememberedValue = composer.rememberedValue()
                    if (changed1 || getUpdatedRememberedValue == Composer.empty) {
                        val playerAction7Function6 = PaneAction(androidViewModel, 10)
                        composer.updateRememberedValue(playerAction7Function6)
                        isPlayer = playerAction7Function6
                    } else {
                        isPlayer = getUpdatedRememberedValue
                    }
                    val function6 = isPlayer as Function0<Unit>
                    composer.endReplaceGroup()
                    // Two slots are wrapped SelectionLambda instances over the same selection and
                    // the leading slot is the shared TileSingletons.leadingContent; the trailing
                    // integers reach ListItem unchanged.
                    ListItem(
                        false,
                        function6,
                        composableLambda(-1378915488, SelectionLambda(root1, 3), composer),
                        null,
                        false,
                        null,
                        null,
                        composableLambda(-1849956357, SelectionLambda(root1, 4), composer),
                        TileSingletons.leadingContent,
                        null,
                        0f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        root2,
                        composer,
                        113246598,
                        0,
                        65144
                    )
                    composer.endReplaceGroup()
                } else {
                    // When skipped, the output from the previous composition stays as it was.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val receiver = p1 as SurfaceScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 != 16 || !composer.skipping()) {

                    // The Rounded.SwapHoriz vector is built once and cached.
                    val cachedIcon = PlaybackProgress.cachedIcon
                    // Only the first call that finds the cache empty pays for building the path;
                    // every later call draws the stored vector directly.
                    if (cachedIcon != null) {
                        val icon = cachedIcon
                        Icon(
                            icon,
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                        )
                    } else {
                        // Default size and viewport are both 24 by 24, so path coordinates map one
                        // to one onto the icon's units.
                        val builder = ImageVector.Builder(
                            "Rounded.SwapHoriz",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96
                        )
                        val i = VectorDefaults.defaultFillType
                        val solidColor = SolidColor(Color.Black)

                        // The path has two closed subpaths, each begun by moveTo and ended by
                        // close. Relative commands offset from the current point; for example,
                        // moveTo(6.14, 11.86) then relativeLineTo(-2.78, 2.79) reaches (3.36,
                        // 14.65).
                        val path = PathBuilder(1)
                        path.moveTo(6.14f, 11.86f)
                        path.relativeLineTo(-2.78f, 2.79f)
                        path.relativeCurveTo(-0.19f, 0.2f, -0.19f, 0.51f, 0.0f, 0.71f)
                        path.relativeLineTo(2.78f, 2.79f)
                        path.relativeCurveTo(0.31f, 0.32f, 0.85f, 0.09f, 0.85f, -0.35f)
                        path.lineTo(6.99f, 16.0f)
                        path.lineTo(13.0f, 16.0f)
                        path.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.relativeQuadTo(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.lineTo(6.99f, 14.0f)
                        path.verticalLineToRelative(-1.79f)
                        path.relativeCurveTo(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
                        path.close()
                        path.moveTo(20.65f, 8.65f)
                        path.relativeLineTo(-2.78f, -2.79f)
                        path.relativeCurveTo(-0.31f, -0.32f, -0.85f, -0.09f, -0.85f, 0.35f)
                        path.lineTo(17.02f, 8.0f)
                        path.lineTo(11.0f, 8.0f)
                        path.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.relativeQuadTo(0.45f, 1.0f, 1.0f, 1.0f)
                        path.horizontalLineToRelative(6.01f)
                        path.verticalLineToRelative(1.79f)
                        path.relativeCurveTo(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                        path.relativeLineTo(2.78f, -2.79f)
                        path.relativeCurveTo(0.2f, -0.19f, 0.2f, -0.51f, 0.01f, -0.7f)
                        path.close()

                        // Only the nodes collected in path reach the vector, filled with the solid
                        // black brush.
                        builder.addPath(
                            path.getNodes(),
                            solidColor,
                            1.0f,
                            1.0f
                        )
                        val build = builder.build()
                        // The vector is stored before it is drawn, so the next call from any tile
                        // takes the cached branch.
                        PlaybackProgress.cachedIcon = build
                        Icon(
                            build,
                            null,
                            null,
                            0L,
                            composer,
                            48,
                            12
                        )
                    }


                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
