// A dialog button's content (kind 4: the requester it focuses, a value's state and the dialog's controller), as app/ui4's
// ScreenLambda hands it to its surface (app.dialogs.DialogContentLambda), written from it: its body is not in the first
// commit, so it throws.
package app.dialogs

class DialogContentLambda(
    @JvmField val focusRequester: Any?, @JvmField val state: Any?, @JvmField val controller: Any?, @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("DialogContentLambda: not in the first commit")
}
