package app.ui2

/** The confirmation dialog's answers, under the names the live-TV upsell compares with. */
object DialogResult {
    val YesResult: ConfirmResult get() = app.ui2.YesResult.INSTANCE
    val NoResult: ConfirmResult get() = app.ui2.NoResult.INSTANCE
    val CancelledResult: ConfirmResult get() = app.ui2.CancelledResult.INSTANCE
}
