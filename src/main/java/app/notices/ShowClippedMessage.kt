package app.notices

import android.content.Context
import android.widget.Toast
import com.rtx.nextv.R

/** Tells that only the preview plays, the title being clipped without premium. */
class ShowClippedMessage(private val context: Context) : Runnable {
    override fun run() {
        Toast.makeText(context, R.string.preview_only, Toast.LENGTH_LONG).show()
    }
}
