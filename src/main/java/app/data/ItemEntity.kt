package app.data

/** A library item, named by app/billing's Kodein token ItemTypeToken (and the first commit's SyncEngine.queryItems as its result). */
class ItemEntity
