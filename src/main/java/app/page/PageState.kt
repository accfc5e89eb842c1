package app.page

/** What app/ui/lambda's ComposableSlotRenderer (mode 16) hands to Pages.render; written from it: no file says more. */
interface PageState
