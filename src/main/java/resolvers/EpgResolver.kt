package resolvers

import app.billing.DataSource
import app.billing.TvData
import app.domain.entities.CategoryItem
import kotlinx.datetime.Instant

/** The guide's source of a group's channels and their time window (the EPG repository). */
typealias EpgResolver = DataSource

/** The channels of [group] and the window the guide shows; [range] or, without one, the repository's own. */
suspend fun EpgResolver.resolve(group: CategoryItem, range: ClosedRange<Instant>?): Result<TvData> = buildResult(group, range)
