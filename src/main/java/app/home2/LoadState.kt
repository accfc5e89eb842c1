package app.home2

/** The state of a load: Pending until it is Done with its value. */
interface LoadState
