package app.preferences

import android.content.Context
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/** What the app keeps per playlist on the device: the OneStream sign-in token, as JSON. */
class PlaylistPreferences {
    private val preferences = KodeinInjection.di.direct.instance<Context>()
        .getSharedPreferences("playlist_preferences", Context.MODE_PRIVATE)

    fun getToken(playlistId: String): String? = preferences.getString("token#$playlistId", null)

    fun setToken(playlistId: String, token: String) {
        preferences.edit().putString("token#$playlistId", token).apply()
    }
}
