package app.display

import app.billing.ProviderType
import app.billing.RepositoryHolder
import app.domain.entities.CategoryKey
import app.domain.entities.Watchable
import app.injection.KodeinInjection
import app.mapping.sourceType
import app.settings.AppSettings
import app.settings.SettingsController
import java.util.Locale
import kotlin.time.Duration
import org.kodein.di.direct
import org.kodein.di.instance

/** The provider that serves a title: its playlist's (Xtream or OneStream). */
object EnumUtils {
    suspend fun providerFor(id: CategoryKey): ProviderType =
        KodeinInjection.di.direct.instance<RepositoryHolder>().fetchPlaylist(id.playlistId).getOrThrow().providerData.sourceType()
}

/** A season's or an episode's number on two digits: 1 gives "01". */
fun formatTwoDigits(value: Int): String = String.format(Locale.ROOT, "%02d", value)

/** The page with the given fields changed. */
fun PageData.copy(
    title: String = this.title,
    subtitle: String = this.subtitle,
    hasNext: Boolean = this.hasNext,
    hasPrevious: Boolean = this.hasPrevious,
    watchable: Watchable = this.watchable,
) = PageData(title, subtitle, hasNext, hasPrevious, watchable)

/** The VOD player's settings, which the player screen reads. */
val AppSettings.player: SettingsController get() = vod

fun SettingsController.seekBackStep(): Duration = fastRewindDuration as Duration

fun SettingsController.seekForwardStep(): Duration = fastForwardDuration as Duration
