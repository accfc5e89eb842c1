package app.display

import app.navigation.MediaDestination

/* The names app/display's steps call PlayerViewModel's members by. */

/** The page of [destination]: the view model's own resolution of it, its failure kept in the Result. */
suspend fun PlayerViewModel.loadPage(destination: MediaDestination): Result<PageData> = resolveRequest(destination)
