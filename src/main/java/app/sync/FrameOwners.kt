package app.sync

import app.domain.entities.ContentType
import kotlin.coroutines.Continuation

/*
 * The owners of app/sync's Java continuation frames whose methods are not in the first commit, written from the
 * frames: only the members the frames resume (where a frame boxes the result as kotlin's Result, the member
 * gives Any?: one returning Result would have a mangled name, and the frames call the plain one). The first commit holds no
 * implementation of them, and nothing calls them.
 */

/** A source of items (NamedFetchContinuation, ResultWrapContinuation). */
interface ItemSource {
    suspend fun fetchByName(first: Any?, second: Any?): Any?

    suspend fun fetch(request: Any?): Any?
}

/** A source of results by content type (ResultCallContinuation). */
interface ResultSource {
    suspend fun fetch(type: ContentType?): Any?
}

/** A catalog's groups loader (GroupLoadContinuation). */
interface CatalogFetchAction {
    suspend fun loadGroups(request: Any?): Any?
}

/**
 * What SuspendResume.kt's DownloadContinuation (a Kotlin copy of a frame) resumes: the VOD download, called as the
 * frame calls it, with the continuation passed by hand (a suspend member's JVM form).
 */
interface SyncRepository2 {
    fun downloadVodItems(request: Any?, continuation: Continuation<Any?>): Any?
}

/**
 * The catalogs' sync over the stored playlists (PlaylistContinuation): the frame resumes the static form R8 gave the
 * member (the sync first), written as a `@JvmStatic` member of the companion handing on to it.
 */
interface CatalogSync {
    suspend fun syncPlaylists(): Any?

    companion object {
        @JvmStatic
        suspend fun syncPlaylists(sync: CatalogSync): Any? = sync.syncPlaylists()
    }
}
