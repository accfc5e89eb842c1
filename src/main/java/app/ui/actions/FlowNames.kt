package app.ui.actions

import androidx.compose.runtime.ProduceStateScope
import app.billing.DataSource
import app.billing.EventSource

/*
 * The names the settings pages' first-commit collectors read the repositories' flows by (FlowCollectCoroutine,
 * ObserveFlowAction).
 */

/** DataSource.getAll(): the EPG sources, as they change. */
internal fun DataSource.observeAll() = getAll()

/** EventSource.observePlaylists(): the playlists, as they change. */
internal fun EventSource.eventFlow() = observePlaylists()

/** StateSetter: each playlist collected becomes the produced state's value. */
@Suppress("UNCHECKED_CAST")
internal fun EventValueSetter(state: ProduceStateScope<Any?>): suspend (Any?) -> Unit =
    StateSetter(state, null) as suspend (Any?) -> Unit
