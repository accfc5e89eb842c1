package app.widgets

/** The widgets' composables, as app/ui/lambda's ComposableSlotRenderer (mode 2) calls them; written from it (its `render` is in SlotRendererNames.kt). */
object Widgets

/** A widget's content, drawn by app/ui/lambda's ComposableSlotRenderer (mode 3); written from it: no file says more. */
interface WidgetContent
