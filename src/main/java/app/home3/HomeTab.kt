package app.home3

import android.content.Context
import app.flow2.NavLabelFactory

/**
 * The screen the app opens on.
 */
enum class HomeTab {
    Home,
    LiveTv;

    fun getText(context: Context): String = NavLabelFactory(context, 1).invoke(this) as String
}

typealias StartupScreen = HomeTab
