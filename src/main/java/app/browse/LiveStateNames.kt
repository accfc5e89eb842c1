package app.browse

import app.domain.entities.ContentType
import app.home3.ConnectionState
import app.home3.PlaybackProgress

/*
 * What LiveStateEmitter reads under its own names: its state is app/home3's ConnectionState (a content type's change,
 * as groupsFlowCoroutine emits it) and its bucket PlaybackProgress.
 */

/** The change of the library for [type], as PlaybackProgress.connectionStateFor makes it. */
internal fun PlaybackProgress.forType(type: ContentType): ConnectionState = connectionStateFor(type)
