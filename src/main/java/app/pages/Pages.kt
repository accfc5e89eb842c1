package app.pages

/** The pages' composables, as app/ui/lambda's ComposableSlotRenderer (mode 16) calls them; written from it (its `render` is in SlotRendererNames.kt). */
object Pages
