package app.updates

import app.domain.entities.ContentType

/** A change to a kind of content; app/sync6's FlowEmitter (kind 3) passes on those of one kind. */
interface ContentUpdate {
    val type: ContentType
}
