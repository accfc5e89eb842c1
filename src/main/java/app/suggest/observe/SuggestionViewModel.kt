package app.suggest.observe

import kotlin.coroutines.CoroutineContext

/**
 * A view model with suggestions as ObserveSuggestionsLambda reads it, written from it (no screen of the app has one):
 * the provider of the dispatcher its suggestions load on, and their load.
 */
interface SuggestionViewModel {
    val scopeProvider: SuggestionScopeProvider

    suspend fun loadSuggestions(): Any?
}

/** Gives the dispatcher a view model's suggestions load on. */
fun interface SuggestionScopeProvider {
    fun requireScope(): CoroutineContext
}
