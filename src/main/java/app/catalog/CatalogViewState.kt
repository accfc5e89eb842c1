package app.catalog

/** A catalog's view state, named only by app/billing's Kodein token SearchResultTypeToken. */
interface CatalogViewState
