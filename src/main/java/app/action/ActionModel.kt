package app.action

/** What app/ui/lambda's ComposableSlotRenderer (mode 6) hands to FlowUtils.renderAction; written from it: no file says more. */
interface ActionModel
