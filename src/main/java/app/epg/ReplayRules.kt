package app.epg

import app.billing.archiveDuration
import app.domain.entities.Channel
import app.domain.entities.Epg
import kotlinx.datetime.Clock

/** The channel can replay the programme: it has begun, and no longer ago than the channel keeps its archive. */
fun Channel.matches(epg: Epg): Boolean {
    val now = Clock.System.now()
    return epg.begin < now && now - epg.begin <= archiveDuration
}
