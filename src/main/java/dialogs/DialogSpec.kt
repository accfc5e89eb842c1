package dialogs

/** A dialog's buttons as app/dispatch's ComposeLambdaWrapper shows them, written from it. */
interface DialogSpec {
    val primaryLabel: String
    val secondaryLabel: String
}
