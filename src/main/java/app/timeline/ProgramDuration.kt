package app.timeline

import app.domain.entities.Epg
import kotlin.time.Duration

/** How long [epg] runs, from its begin to its end (ui/epg's TextLayoutLambda scales it by the time line's fraction). */
fun durationOf(epg: Epg): Duration = epg.end - epg.begin
