/*
 * Copies the protocol, port and host from settings.playback onto the first argument, adds the path
 * player_api.php, and then passes action, username and password pairs to query. The value of kind
 * picks the action.
 */
package app.series

import app.domain.entities.Playable
import g8.c
import g8.d
import g8.e
import g8.g

class ApiUrlBuilder(private val settings: Playable, val query: c8.d_2, private val kind: Int) : Function2<g8.E_2, g8.E_2, Unit> {

    override fun invoke(emitter: g8.E_2, it: g8.E_2) {
        // The three branches differ only in the action value. Kind 0 gives get_live_streams, kind
        // 1 gives get_vod_streams, and any other value, such as 2 or -1, gives get_series.
        when (kind) {
            0 -> {
                emitter.g(settings.playback.protocol)
                emitter.c = settings.playback.port
                emitter.e(settings.playback.host)
                S4.f_2.R(emitter, "player_api.php")
                emitter.d = true
                app.util2.V_2.A(query, "action", "get_live_streams")
                // A map lookup returns null when the key is absent, so a missing username or
                // password is passed on as null.
                app.util2.V_2.A(query, "username", settings.playback.parameters["username"])
                app.util2.V_2.A(query, "password", settings.playback.parameters["password"])
            }
            1 -> {
                emitter.g(settings.playback.protocol)
                emitter.c = settings.playback.port
                emitter.e(settings.playback.host)
                S4.f_2.R(emitter, "player_api.php")
                emitter.d = true
                app.util2.V_2.A(query, "action", "get_vod_streams")
                app.util2.V_2.A(query, "username", settings.playback.parameters["username"])
                app.util2.V_2.A(query, "password", settings.playback.parameters["password"])
            }
            else -> {
                emitter.g(settings.playback.protocol)
                emitter.c = settings.playback.port
                emitter.e(settings.playback.host)
                S4.f_2.R(emitter, "player_api.php")
                emitter.d = true
                app.util2.V_2.A(query, "action", "get_series")
                app.util2.V_2.A(query, "username", settings.playback.parameters["username"])
                app.util2.V_2.A(query, "password", settings.playback.parameters["password"])
            }
        }
    }

}
