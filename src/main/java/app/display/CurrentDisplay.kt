package app.display

import android.app.Activity
import android.view.Display
import androidx.core.content.ContextCompat

/** The display [activity] shows on (the default display when its context has none). */
fun currentDisplay(activity: Activity): Display? = ContextCompat.getDisplayOrDefault(activity)
