package app.display

import android.app.Activity
import android.os.Build
import android.view.Display

/** The display [activity] shows on, or null when it has none. */
fun currentDisplay(activity: Activity): Display? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.display
    } else {
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay
    }
