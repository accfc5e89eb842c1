package app.targets

/** The request whose flow's values app/sync6's FlowEmitter (kind 2) hands to an app.events.EventDispatcher. */
interface EventTarget
