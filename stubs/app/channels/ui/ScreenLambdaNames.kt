// A favourite channel card's background (kind 10: the card's channel and colour scheme), as app/ui4's ScreenLambda
// remembers it (app.channels.ui.CardBackgroundDrawer), written from it: its body is not in the first commit, so it throws.
package app.channels.ui

class CardBackgroundDrawer(@JvmField val kind: Int, @JvmField val favorite: Any?, @JvmField val colors: Any?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = throw UnsupportedOperationException("CardBackgroundDrawer: not in the first commit")
}
