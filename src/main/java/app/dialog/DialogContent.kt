package app.dialog

/** A dialog's content, drawn by app/ui/lambda's ComposableSlotRenderer (mode 4); written from it: no file says more. */
interface DialogContent
