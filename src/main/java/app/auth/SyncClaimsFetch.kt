package app.auth

import app.billing.CloudSyncSource
import authclient.AuthHolder

suspend fun fetchSyncClaims(): List<CloudSyncSource> {
    // Any failure getting the user or token yields an empty list below.
    val result = runCatching {
        val currentUser = AuthHolder.get().a()
            ?: throw java.lang.NullPointerException()
        // True forces a fresh token so changed claims are seen.
        currentUser.getIdToken(true)
    }

    val tokenResult = result.getOrNull()

    if (tokenResult == null) {
        return emptyList()
    }

    val claims = tokenResult.result.claims
    val sources = mutableListOf<CloudSyncSource>()

    // A "sync_enabled" claim of "false" leaves the source list empty.
    if (claims.containsKey("sync_enabled")) {
        val syncValue = tokenResult.result.claims["sync_enabled"]
        if (syncValue?.toString() == "false") {
            return sources
        }
    }

    // A missing claim, or any value other than "false", enables the single cloud source.
    sources.add(CloudSyncSource.instance)
    return sources
}

/** The account's claims: the sync sources its ID token allows. */
object SyncClaimsFetch : suspend () -> List<CloudSyncSource> {
    override suspend fun invoke(): List<CloudSyncSource> = fetchSyncClaims()
}
