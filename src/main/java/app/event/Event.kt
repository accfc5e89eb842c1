package app.event

/** An event that app/dispatch2's EventDispatcher hands to its dispatch (it names nothing more of it). */
interface Event
