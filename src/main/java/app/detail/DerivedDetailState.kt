package app.detail

import app.billing.Actor
import app.flow3.ItemsState

/**
 * A derived state of the details ([kind]): 3 the similar titles, 4 the series' episodes (getProfile), 5 the
 * recommendations, 6 the overview (the provider's, else TMDB's; null when blank), others the cast.
 */
class DerivedDetailState(
    private val viewModel: DetailViewModel,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> viewModel.favorites.value
        4 -> ItemsState(viewModel.episodes().map { it.second })
        5 -> viewModel.history.value
        6 -> (viewModel.getCurrentUser().description?.longText ?: viewModel.draft.value?.description?.longText)?.takeIf { it.isNotBlank() }
        else -> viewModel.items.value.filterIsInstance<Actor>()
    }
}
