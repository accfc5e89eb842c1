package app.navigation

/** A navigation host, drawn by app/ui/lambda's ComposableSlotRenderer (mode 5); written from it: no file says more. */
interface NavigationHost
