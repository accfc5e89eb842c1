package app.channel

/** What app/ui/lambda's ComposableSlotRenderer (mode 9) hands to NavigationHelper.showChannel; written from it: no file says more. */
interface ChannelModel
