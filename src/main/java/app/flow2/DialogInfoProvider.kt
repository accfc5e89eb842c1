/*
 * Supplies a value chosen by kind. Kind 0 gives a new navigation controller for the context. Kinds
 * 1 and 2 give an information message built from two string resources and the info icon. Any other
 * kind finishes the host Activity, if the context is one, and returns Unit.
 */
package app.flow2

import android.app.Activity
import android.content.Context

import app.home.InfoMessage
import app.uiutil.UiFunctions
import app.util.CoreUtils

class DialogInfoProvider(val context: Context, val kind: Int) : Function0<Any?> {

    fun buildInfo(): InfoMessage {
        val string = context.getString(com.rtx.nextv.R.string.information)
        val string1 = context.getString(com.rtx.nextv.R.string.click_twice)
        val icon = UiFunctions.infoIcon()
        return InfoMessage(string, string1, icon, false)
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return CoreUtils.createNavController(context)
            1, 2 -> return buildInfo()
            else -> {
                if (context is Activity) context.finish()
                return Unit
            }
        }
    }
}
