package app.panel

/** A panel's content, drawn by app/ui/lambda's ComposableSlotRenderer (mode 10); written from it: no file says more. */
interface PanelContent
