package app.domain.entities

/** What app/ui/lambda's ComposableSlotRenderer (mode 15) hands to NavigationHelper.showEntry; written from it: no file says more. */
interface MediaEntry
