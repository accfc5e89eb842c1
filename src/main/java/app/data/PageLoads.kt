package app.data

import app.billing.EpisodeLoader
import app.domain.entities.TypedItem
import app.domain.entities.WriteResult

/**
 * A page of a group's items, not reloaded: the loader's loadPage with no reload, as Home's trending rows' loadGroup
 * asks it (app/home3's page lambdas call it with the group and the page alone).
 */
@Suppress("UNCHECKED_CAST")
suspend fun EpisodeLoader.loadPage(group: TypedItem, page: Int): Result<WriteResult> =
    loadPage(group, page, false) as Result<WriteResult>
