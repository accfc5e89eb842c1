package app.billing

/*
 * The owners of app/billing's Java continuation frames whose methods are not in the first commit, written from the
 * frames: only the members the frames resume, each a suspend member; a frame boxes its finished result as kotlin's Result, and calls it by its plain
 * name, which a Kotlin member returning Result would not have (its name is mangled), so each gives Any?.
 * The first commit holds no implementation of them, and nothing calls them.
 */

/** A provider's repository (FetchContinuation, ProviderLoadContinuation). */
interface ProviderRepository {
    suspend fun loadItem(first: Any?, second: Any?): Any?

    suspend fun updatePlaylist(playlist: Any?, enqueue: Boolean): Any?

    suspend fun resolveCredentials(first: Any?, second: Any?): Any?
}

/** What validates a provider's credentials (ValidateContinuation). */
interface CredentialsValidatorHost {
    suspend fun validateCredentials(first: Any?, second: Any?): Any?
}

/** The store's billing connection (StartConnectionContinuation, QueryDetailsContinuation, LaunchPurchaseContinuation). */
interface BillingConnection {
    suspend fun startConnection(listener: Any?): Any?

    suspend fun queryDetails(params: Any?): Any?

    suspend fun launchPurchase(params: Any?): Any?
}

/** A purchase flow over the connection (ConnectDetailsContinuation, ReadyContinuation, FlowContinuation). */
interface BillingFlow {
    suspend fun connect(details: Any?): Any?

    suspend fun ready(first: Any?, second: Any?): Any?

    suspend fun runFlow(first: Any?, second: Any?): Any?
}

/**
 * A playlist source's changes (ResumeEditUrl, ResumeRemoveSource; ResumeEditName, ResumeEditSync, ResumeSetPreferHls
 * resume the static forms R8 gave the interface's default bodies, which take the source first: each hands on to the
 * member of that name).
 */
interface SourceRepository {
    suspend fun editUrl(url: Any?): Any?

    suspend fun removeSource(id: Any?, enqueue: Boolean): Any?

    suspend fun editName(name: Any?, index: Int, enqueue: Boolean): Any?

    suspend fun editSync(item: Any?, value: Any?): Any?

    suspend fun setPreferHls(item: Any?, change: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun editName(source: SourceRepository, name: Any?, index: Int, enqueue: Boolean): Any? =
            source.editName(name, index, enqueue)

        @JvmStatic
        suspend fun editSync(source: SourceRepository, item: Any?, value: Any?): Any? = source.editSync(item, value)

        @JvmStatic
        suspend fun setPreferHls(source: SourceRepository, item: Any?, change: Any?): Any? =
            source.setPreferHls(item, change)
    }
}
