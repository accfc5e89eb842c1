package app.ui2

/** What StateResetLambda's kind 0 puts in its state: only that the state holds a value (the others clear it). */
object StateMarker
