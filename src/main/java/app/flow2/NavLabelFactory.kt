/*
 * Either rebuilds a navigation controller from a saved Bundle (kind 0) or maps a HomeTab to its
 * localized label (any other kind). The kind 0 path creates a fresh controller for the context,
 * then restores the bundle into it.
 */
package app.flow2

import android.content.Context
import android.os.Bundle

import app.errors.UnexpectedBranchException
import app.home3.HomeTab
import app.util.CoreUtils

class NavLabelFactory(val context: Context, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val bundle = value as Bundle
                val controller = CoreUtils.createNavController(context)
                controller.restoreState(bundle)
                return controller
            }
            else -> {
                val tab = value as HomeTab
                // Only Home and LiveTv have labels; any other tab throws
                // UnexpectedBranchException.
                return when (tab) {
                    HomeTab.Home -> {
                        val string = context.getString(com.rtx.nextv.R.string.home)
                        string
                    }
                    HomeTab.LiveTv -> {
                        val string = context.getString(com.rtx.nextv.R.string.live_tv)
                        string
                    }
                    else -> throw UnexpectedBranchException(0, 0)
                }
            }
        }
    }
}
