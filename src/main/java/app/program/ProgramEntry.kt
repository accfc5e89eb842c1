package app.program

/** The destination a programme opens on, as ui/epg's TextLayoutLambda (mode 2) names the player's route. */
typealias ProgramEntry = app.navigation.MediaDestination
