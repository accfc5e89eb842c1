// Stand-in for Compose ui's TextInputSession under the name a merged lambda of the decompiled code uses: show() is
// showSoftwareKeyboard().
package app.input

import androidx.compose.ui.text.input.TextInputSession

class InputSessionImpl(private val session: TextInputSession) {
    fun show() = session.showSoftwareKeyboard()
}
