package app.slots

/** The slots' composables, as app/ui/lambda's ComposableSlotRenderer (mode 14) calls them; written from it (its `render` is in SlotRendererNames.kt). */
object Slots
