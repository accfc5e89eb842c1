// Names of app/cards/ui (a row of cards) under the minified package app/epg/ui2's ComposeContentLambda calls them by
// (i6, kind 1): the row's state as its lambdas take it (CatalogFetchAction, which SearchState implements), the row's
// lambda of the state (CardStateLambda: kind 2 keeps the focus state) and the cards' shared spacing
// (AnimationDefaults, whose fields are its spec `a` and its spacing `b`).
package i6

import app.cards.ui.AnimationDefaults

typealias k_2 = app.cards.ui.CatalogFetchAction

typealias f_2 = app.cards.ui.CardStateLambda

object a {
    /** AnimationDefaults.defaultSpacing: the room between the cards of a row, in dp. */
    @JvmStatic
    val b: Float get() = AnimationDefaults.defaultSpacing
}
