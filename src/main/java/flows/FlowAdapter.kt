package flows

import app.billing.Account
import authclient.UserHandle
import common.toAuthUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The flow operators the minifier merged under this name, chosen by number; only the one the code
 * uses is here. Operator 8 maps the auth state (a user or null) of [upstream] to the app's account
 * (or null).
 */
class FlowAdapter<T>(upstream: Flow<T>, kind: Int) : Flow<Account?> by operator(upstream, kind)

private fun operator(upstream: Flow<*>, kind: Int): Flow<Account?> = when (kind) {
    8 -> upstream.map { (it as UserHandle?)?.let(::toAuthUser) }
    else -> throw IllegalArgumentException("Unknown flow operator $kind")
}
