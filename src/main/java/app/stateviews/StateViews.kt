package app.stateviews

/** The state views' composables, as app/ui/lambda's ComposableSlotRenderer (its last mode) calls them; written from it (its `render` is in SlotRendererNames.kt). */
object StateViews
