package app.sync2

import android.util.Log
import app.domain.entities.ContentType
import app.cloud.sync.UpdateData
import app.cloud.sync.User
import kotlin.reflect.typeOf

/**
 * Sends the playlist states to the groups endpoint and returns the user parsed from the reply.
 */
class UpdateGroupsAction(private val manager: CloudSyncManager) : suspend (Ca.H_2) -> Result<User> {
    override suspend fun invoke(scope: Ca.H_2): Result<User> {
        val client = manager.httpClient
        // Request or parse errors end up in the Result and are logged, so the caller never sees a
        // thrown exception.
        return runCatching {
            c8.d_2().apply {
                Y7.s_2.a(this, true)
                manager.requestConfigurer.configure(this)
                x5.j_2.w(this, g8.c_2.a)
                val url = app.util2.V_2.c(manager.client)
                // Appends "groups" to the path segments already in the client URL.
                url.f(Z8.v_2.g1("groups", url.d()))
                H6.s_2.W0(this, url.b())
                // a missing body is sent as the empty content, ready-made content goes without a body type
                val bodyType = typeOf<UpdateData<ContentType>>()
                when (val body: Any? = manager.collectPlaylistStates()) {
                    null -> {
                        d = j8.b_2.a
                        b(S4.f_2.o0(r9.I_2.r(bodyType), UpdateData::class, bodyType))
                    }

                    is j8.g_2 -> {
                        d = body
                        b(null)
                    }

                    else -> {
                        d = body
                        b(S4.f_2.o0(r9.I_2.r(bodyType), UpdateData::class, bodyType))
                    }
                }
                // Sets the request method last, after the URL and body are in place.
                d(g8.v_2.d)
            }.let { e8.l_2(it, client).b() }
        }.mapCatching { response ->
            val userType = typeOf<User>()
            // The reply body is read as a User; a failed read becomes a failed Result through
            // mapCatching.
            response.c().a(S4.f_2.o0(r9.I_2.r(userType), User::class, userType)) as User
        }.onFailure {
            Log.i("CLOUD_SYNC", "${"updateGroups"} failed", it)
        }.onSuccess {
            Log.i("CLOUD_SYNC", "${"updateGroups"} = $it")
        }
    }
}
