package app.ui3

import a0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/*
 * The names BoxContentLambda (a row of a content and a spacer, lowered; nothing makes it) reads that this package's
 * other joins don't: a layout node's modifier materializer, and the spacer's size, a free name no file declares.
 */

/**
 * ui's modifierMaterializerOf(modifier) (internal there) as the runtime's composable lambda: run in the node's updater
 * with the composer, it materializes the modifier and sets it on the node.
 */
internal fun androidx.compose.ui.layout.a.f(modifier: Modifier): p_2 =
    p_2(-1586257396, { _: Any?, composer: Composer, _: Int ->
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(509942095)
        app.di.modules2.A_2.m0(composer, materialized, C0.i_2.d)
        composer.endReplaceableGroup()
    }, true)

/** The spacer's size after the row's content: no file declares it or tells what it is, so it throws. */
internal val spacerSize: Float
    get() = throw UnsupportedOperationException("spacerSize: the row's spacer size is not in the first commit")
