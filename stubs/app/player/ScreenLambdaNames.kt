// The player screen's names app/ui4's ScreenLambda (kind 7) reads (app.player): the controls' content, the keys read and the
// controls' slide offsets, written from it: their bodies are not in the first commit, so they throw.
package app.player

object PlayerContent {
    val controls: (Any?, Any?, Any?) -> Any? = { _, _, _ -> throw UnsupportedOperationException("PlayerContent.controls: not in the first commit") }
}

object PlayerKeys {
    val qualifiers: Any get() = throw UnsupportedOperationException("PlayerKeys.qualifiers: not in the first commit")
}

object PlayerTransitions {
    val enterOffset: (Int) -> Int = { throw UnsupportedOperationException("PlayerTransitions.enterOffset: not in the first commit") }

    val exitOffset: (Int) -> Int = { throw UnsupportedOperationException("PlayerTransitions.exitOffset: not in the first commit") }
}
