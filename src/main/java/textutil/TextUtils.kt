package textutil

import app.content.Composer

/*
 * A programme's description and the text modifiers app/dispatch's ComposeLambdaWrapper draws its texts with, written
 * from it: their bodies are not in the first commit, so they throw.
 */

object TextFormat {
    fun describe(program: Any?): String = throw UnsupportedOperationException("TextFormat.describe: not in the first commit")
}

object TextModifiers {
    fun stateModifier(modifier: Any?, state: Any?): androidx.compose.ui.Modifier =
        throw UnsupportedOperationException("TextModifiers.stateModifier: not in the first commit")

    fun focusMarquee(modifier: Any?, interaction: Any?, composer: Composer, changed: Int): androidx.compose.ui.Modifier =
        throw UnsupportedOperationException("TextModifiers.focusMarquee: not in the first commit")
}
