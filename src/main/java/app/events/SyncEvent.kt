package app.events

/** An event a sync source gives (app.sync.SyncSource); no file reads a member of it. */
interface SyncEvent
