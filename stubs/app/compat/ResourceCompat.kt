// Stand-in for androidx core's ContextCompat under the name the first commit calls (app.compat.ResourceCompat).
package app.compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ResourceCompat {
    /** ContextCompat.getDrawable */
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
