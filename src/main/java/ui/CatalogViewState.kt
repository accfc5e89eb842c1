package ui

/** A catalog's view state, named only by app/injection's Kodein tokens TypeTokenThirteen and TypeTokenFortytwo. */
interface CatalogViewState
