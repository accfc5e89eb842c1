package app.billing

import app.domain.entities.CatalogSpec
import kotlin.coroutines.Continuation

/*
 * The cloud pushes that the library's repositories schedule after a write (RefreshSchedule.refresh), as the
 * suspend lambdas they make: each resolves the cloud sync from the container when it runs.
 */

/** Pushes the playback states. */
internal fun RepoSaveCoroutine(arity: Int, completion: Continuation<*>?) = push { RepoSaveCoroutine(null as Any?) }

/** Pushes the user groups. */
internal fun RepoLoadCoroutine(arity: Int, completion: Continuation<*>?) = push { RepoLoadCoroutine(null as Any?) }

/** Pushes the favorites. */
internal fun WorkerStartAction(arity: Int, completion: Continuation<*>?) = push { WorkerStartAction()() }

/** Pushes [spec]. */
internal fun RepoQueryCoroutine(spec: CatalogSpec) = push { RepoQueryCoroutine(spec, null) }

/** The push of [section], then [then]. */
internal fun pushOf(section: LibrarySection, then: () -> Unit) = push {
    when (section) {
        LibrarySection.Playback -> RepoSaveCoroutine(null as Any?)
        LibrarySection.Favorites -> WorkerStartAction()()
        LibrarySection.Groups -> RepoLoadCoroutine(null as Any?)
        LibrarySection.Playlist -> Unit
    }
    then()
}

@Suppress("UNCHECKED_CAST")
private fun push(block: suspend () -> Unit) = block as Function1<Continuation<Unit>, Any?>
