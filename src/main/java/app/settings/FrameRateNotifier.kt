package app.settings

import android.content.Context
import android.widget.Toast
import app.display.ModeMatch
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/** Tells in a toast the display mode the player switched to for the video's frame rate (the "show toast" setting). */
object FrameRateNotifier {
    fun show(match: () -> ModeMatch) {
        val context = KodeinInjection.di.direct.instance<Context>()
        // String.format uses the default locale: 59.94 may read "59,94".
        val rate = String.format("%.2f", match().mode.refreshRate)
        Toast.makeText(context, "Auto framerate\nSwitch: $rate HZ", Toast.LENGTH_SHORT).show()
    }
}
