package app.screen

/** What app/ui/lambda's ComposableSlotRenderer (mode 12) hands to NavigationHelper.showScreen; written from it: no file says more. */
interface ScreenModel

/** What app/ui/lambda's ComposableSlotRenderer (mode 7) hands to NavigationHelper.showSection; written from it: no file says more. */
interface ScreenSection
