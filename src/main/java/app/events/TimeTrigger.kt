package app.events

/** A tick that asks for the time: app/home3's CurrentInstantLambda maps each to the current instant. */
interface TimeTrigger
