package app.ui.actions

import app.data.ItemLoader

/**
 * ItemLoader.load(playlistId): the playlist of that id, as it changes (the playlists' flow filtered by id, as
 * ObserveFlowAction reads a playlist's page state); LoadItemsAction hands each to StateSetter.
 */
internal fun ItemLoader.load(playlistId: String): kotlinx.coroutines.flow.Flow<Any?> =
    @Suppress("UNCHECKED_CAST")
    (IndexedFlow(eventFlow(), playlistId, 1) as kotlinx.coroutines.flow.Flow<Any?>)

/** StateSetter made from Kotlin without its completion, as LoadItemsAction collects into it (EventValueSetter). */
internal fun StateSetter(state: androidx.compose.runtime.ProduceStateScope<Any?>): suspend (Any?) -> Unit = EventValueSetter(state)
