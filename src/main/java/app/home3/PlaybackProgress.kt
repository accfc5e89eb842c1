package app.home3

import app.ui2.Action
import app.ui2.SubmitAction

/** A bucket of helpers the minifier merged under this name: the members the code calls. */
object PlaybackProgress {
    /** What a text input dialog's answer gives: the text submitted, or null when the dialog was cancelled. */
    @JvmStatic
    fun describeAction(action: Action): String? = (action as? SubmitAction)?.value
}
