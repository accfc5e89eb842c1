package app.sync4

import app.billing.DataSource
import app.domain.entities.EpgSource
import app.util2.awaitFindByName

/** The stored EPG source of the given id, as the EPG worker looks it up. */
internal suspend fun DataSource.fetchByName(sourceId: String): Result<EpgSource> = awaitFindByName(sourceId)
