package app.navigation

/** An episode's menu with its details (/dialog/episode), as the episode's long press names it. */
typealias EpisodeDetailDestination = EpisodeContextMenuDestination

/** An episode in the player, as its menu's restart names it: [fromStart] plays it from its start, else resumed. */
fun PlayerDestination(episodeId: app.domain.entities.CategoryKey, seriesId: app.domain.entities.CategoryKey, fromStart: Boolean) =
    EpisodeDestination(seriesId, episodeId, !fromStart)
