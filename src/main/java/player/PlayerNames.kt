package player

/** A player (player.media.Player) and its scale modes (player.media.ScaleMode) under the names app/dispatch's ComposeLambdaWrapper reads them by. */
typealias PlayerSettings = player.media.Player

typealias AspectMode = player.media.ScaleMode
