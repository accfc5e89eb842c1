package app.ui.actions

import app.channel.ContentTransitionLambda

/** The transitions of PlayerScreenKt's page. */
object PlayerTransitions {
    /** Between the live and the VOD player's settings: the app's content cross-fade. */
    @JvmField
    val pageTransition: (Any?) -> Any? = ContentTransitionLambda(0)
}
