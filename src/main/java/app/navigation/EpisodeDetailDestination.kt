package app.navigation

/** An episode's menu with its details (/dialog/episode), as the episode's long press names it. */
typealias EpisodeDetailDestination = EpisodeContextMenuDestination
