package app.home3

import app.billing.MediaRepository
import app.domain.entities.FeedDescriptor

/** The items of [group] as one page: Home's trending rows read TMDB's trending titles that the library has. */
internal suspend fun MediaRepository.loadGroup(group: FeedDescriptor) = loadPage(group, 0, false)
