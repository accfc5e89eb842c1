package app.domain.entities

/** What can be played: a provider's item (Watchable) or a downloaded file (LocalFile). */
typealias PlaybackTarget = MovieData
