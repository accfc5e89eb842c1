package app.cloud.sync

/** The cloud's content type, under the name the sync calls it beside the app's own. */
typealias CloudContentType = ContentType
