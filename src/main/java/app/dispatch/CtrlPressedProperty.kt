/*
 * Property reference that reads isCtrlPressed from the KeyEvent held by a KeyEventWrapper, with
 * one shared companion instance. get casts its receiver, so any other receiver type throws
 * ClassCastException.
 */
package app.dispatch

import app.input.KeyEventWrapper
import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? =
        (receiver as KeyEventWrapper).event.isCtrlPressed

    companion object {
        @JvmField
        val CTRL_PRESSED = CtrlPressedProperty(
            androidx.compose.ui.input.key.a::class.java, "isCtrlPressed",
            "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1
        )
    }
}
