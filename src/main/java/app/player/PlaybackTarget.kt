package app.player

/** What can be played (app/domain/entities' PlaybackTarget), as ui/epg's TextLayoutLambda names it. */
typealias PlaybackTarget = app.domain.entities.PlaybackTarget
