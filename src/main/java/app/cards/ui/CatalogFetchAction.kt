package app.cards.ui

/**
 * The interface a row of cards' state (SearchState) implements, as the row's draw, layer and focus lambdas take it
 * (CardStateLambda, FocusPropertiesLambda, FocusSyncCoroutine) before reading it as the state; no caller reads a
 * member of it.
 */
interface CatalogFetchAction
