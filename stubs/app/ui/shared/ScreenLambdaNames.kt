// Names app/ui4's ScreenLambda reads under app.ui.shared: a backdrop's state is the palette holder its drawer and poster
// callback take (app/flow3's ViewStateHolder); a content type's label and the texts' modifiers are written from it: their
// bodies are not in the first commit, so they throw.
package app.ui.shared

import androidx.compose.ui.Modifier

typealias BackdropState = app.flow3.ViewStateHolder

object ContentTypeLabels {
    fun label(type: app.domain.entities.ContentType): String =
        throw UnsupportedOperationException("ContentTypeLabels.label: not in the first commit")
}

object ModifierExtensions {
    /** A text's marquee while its interaction source is focused (textutil's TextModifiers.focusMarquee). */
    fun marqueeWhenFocused(modifier: Modifier, interactionSource: Any?, composer: app.content.Composer, changed: Int): Modifier =
        textutil.TextModifiers.focusMarquee(modifier, interactionSource, composer, changed)

    /** A header title's modifier over the row's derived state (textutil's TextModifiers.stateModifier). */
    fun applyState(modifier: Modifier, state: Any?): Modifier = textutil.TextModifiers.stateModifier(modifier, state)
}
