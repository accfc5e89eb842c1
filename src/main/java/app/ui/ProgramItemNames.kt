package app.ui

import app.domain.entities.Epg
import kotlinx.datetime.Instant

/*
 * A guide row's programme under the names StatusTextContent reads it by.
 */

/** The programme a list item wraps. */
internal val ProgramItem.program: Epg get() = value

/** A programme's title. */
internal val Epg.name: String get() = title

/** A programme's start and end, shown as "<start> - <end>". */
internal val Epg.syncData: Instant get() = begin
internal val Epg.providerData: Instant get() = end
