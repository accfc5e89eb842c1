package app.input

/** What app/ui/lambda's ComposableSlotRenderer (mode 2) hands to Widgets.render; written from it: no file says more. */
interface InputState
