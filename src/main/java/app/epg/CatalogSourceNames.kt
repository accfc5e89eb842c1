package app.epg

import domain.download.CatalogSource

/** The file's name, without directories. */
internal fun CatalogSource.name(): String = fileName()

/** Deletes the file. */
internal fun CatalogSource.delete() = deleteFile()
