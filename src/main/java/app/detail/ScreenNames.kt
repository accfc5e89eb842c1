package app.detail

import app.domain.entities.MediaItem

/* The names ValueOrClearAction's selection lambda reads the details' view model's page by. */

/** The page the view model shows. */
fun DetailViewModel.screen(): DetailScreen = DetailScreen(this)

/** The details page of [viewModel]: its [current] state. */
class DetailScreen(private val viewModel: DetailViewModel) {
    fun current(): DetailPageState = DetailPageState(viewModel.getCurrentUser())
}

/** The state the page shows now: the title it selects (the one opened, or the source chosen among the others). */
class DetailPageState(val selection: MediaItem)
