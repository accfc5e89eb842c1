package catalog

/** A catalog of items, named only by app/injection's Kodein tokens TypeTokenEleven and TypeTokenForty. */
interface ItemCatalog
