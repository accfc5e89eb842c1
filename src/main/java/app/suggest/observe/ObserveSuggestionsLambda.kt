package app.suggest.observe

import app.home.CoroutineUtils
import concurrency.CollectionScope

/** Runs the owner's suggestion work on the dispatcher it provides and returns the result. */
internal suspend fun CollectionScope.ObserveSuggestionsLambda(owner: SuggestionViewModel): Any? {
    // Suggestions load on the scope the owner's provider supplies, not on this collection scope.
    val scope = owner.scopeProvider.requireScope()
    return CoroutineUtils.runOn(scope) { owner.loadSuggestions() }
}
