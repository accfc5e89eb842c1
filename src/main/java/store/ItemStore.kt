package store

/** A store of items, named only by app/injection's Kodein tokens TypeTokenTwelve and TypeTokenFortyone. */
interface ItemStore
