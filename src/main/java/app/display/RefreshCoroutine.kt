/*
 * Loads the page for a destination through the view model and returns the Result.
 */
package app.display

import app.navigation.MediaDestination

suspend fun refreshCoroutine(
    destination: MediaDestination,
    viewModel: PlayerViewModel,
): Result<PageData> = viewModel.loadPage(destination)
