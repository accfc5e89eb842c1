package ui.callbacks

/** The callbacks of ui/epg's ScreenLambda's grid rows (its kind 1; no file reads a member of them). */
interface ItemCallbacks
