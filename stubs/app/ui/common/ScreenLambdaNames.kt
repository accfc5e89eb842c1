// Names app/ui4's ScreenLambda calls under app.ui.common: Compose's stringResource and invalidApplier (U6.U0_2's), with the
// lowered code's composer; and a header button's leading content, written from it: its body is not in the first commit,
// so it throws.
package app.ui.common

object ComposeUtils {
    /** stringResource(id) */
    fun stringResource(id: Int, composer: app.content.Composer): String = U6.U0_2.j1(id, composer.real())

    /** invalidApplier() */
    fun invalidApplier(): Nothing = U6.U0_2.K0()
}

object ButtonContentSingletons {
    val leadingContent: (Any?, Any?, Any?) -> Any? =
        { _, _, _ -> throw UnsupportedOperationException("ButtonContentSingletons.leadingContent: not in the first commit") }
}
