/*
 * Converts between a stored playlist row and the CatalogSpec the app reads, and applies edit
 * commands to a row. toPlaylist builds the provider from the row's type string, address,
 * expiration, zone and format strings, and fills in defaults where refresh or sync preferences are
 * absent. apply writes a command's values back through the same private setters that
 * CreatePlaylist uses, so both paths store the provider, refresh and sync fields the same way.
 * setProvider's type string is the one toPlaylist tests for.
 */
package app.mappers

import app.billing.AddSource
import app.billing.CreatePlaylist
import app.billing.EditName
import app.billing.EditSync
import app.billing.EditUrl
import app.billing.RemoveSource
import app.billing.SetPreferHls
import app.billing.SetRefreshPreferences
import app.billing.SourceAction
import app.domain.entities.CatalogSpec
import app.domain.entities.EpgPreferences
import app.domain.entities.EpgSource
import app.domain.entities.LinkedToAccount
import app.domain.entities.NotSynced
import app.domain.entities.OneStreamProvider
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import app.domain.entities.SyncStatus
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.Xtream
import app.domain.entities.refreshInterval
import fr.selleren.database.tables.RealmCloudSyncPreferences
import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmRefreshPreferences
import io.ktor.http.Url
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

/* A playlist's row (RealmPlaylist) and the playlist the app reads (CatalogSpec); the commands that change it. */

/** The playlist of this row, with [epgSource], the EPG source it names, if it is stored. */
fun RealmPlaylist.toPlaylist(epgSource: EpgSource?): CatalogSpec {
    val formats = allowedOutputFormats.mapTo(ArrayList<Any?>()) { VideoFormatCompanion.fromString(it) }
    val expiration = Instant.fromEpochMilliseconds(expirationDate)
    // A zone id that TimeZone.of rejects falls back to the device's zone instead of failing the
    // whole conversion.
    val zone = runCatching { TimeZone.of(timeZoneId) }.getOrElse { TimeZone.currentSystemDefault() }
    // Any type other than "OneStream", whether "Xtream" or an unknown string, builds an Xtream
    // provider, whose formats are cast to ProviderData.
    val provider: Playable = when (type) {
        "OneStream" -> OneStreamProvider(Url(url), expiration, zone, formats)
        else -> Xtream(Url(url), expiration, zone, formats.mapTo(ArrayList()) { it as app.domain.entities.ProviderData })
    }
    // A row with no refresh preferences reads as a new RealmRefreshPreferences with that class's
    // defaults.
    val refresh = refreshPreferences ?: RealmRefreshPreferences()
    // A playlist counts as linked only when sync preferences exist and their enabled flag is true;
    // otherwise it is NotSynced.
    val sync = cloudSyncPreferences
    return CatalogSpec(
        uuid,
        accountName,
        provider,
        RefreshPreferences(
            refresh.live,
            refresh.movies,
            refresh.series,
            Aa.b_2.unbox(refresh.interval_in_hours.hours),
            Instant.fromEpochMilliseconds(refresh.latest_refresh_instant_ms),
        ),
        EpgPreferences(epgSource),
        if (sync != null && sync.enabled) LinkedToAccount(sync.user_id, Instant.fromEpochMilliseconds(sync.latest_sync_date)) else NotSynced.INSTANCE,
        preferHls,
    )
}

/** Applies [command] to this row. */
fun RealmPlaylist.apply(command: SourceAction) {
    // RemoveSource clears the EPG source only when it names the row's current one, so removing
    // another source leaves the row unchanged.
    when (command) {
        is CreatePlaylist -> {
            val spec = command.value
            accountName = spec.name
            setProvider(spec.providerData)
            setRefresh(spec.refreshPreferences)
            setSync(spec.syncData)
            // A spec with no EPG source clears the row's stored source.
            epgSource = spec.options.source?.id
            preferHls = spec.enabled
        }
        is EditName -> accountName = command.value
        is EditUrl -> url = command.value.toString()
        is EditSync -> setSync(command.value)
        is SetPreferHls -> preferHls = command.value
        is SetRefreshPreferences -> setRefresh(command.value)
        is AddSource -> epgSource = command.id
        is RemoveSource -> if (epgSource == command.id) epgSource = null
    }
}

private fun RealmPlaylist.setProvider(provider: Playable) {
    // This string must match toPlaylist's "OneStream" check, or the provider reads back as Xtream.
    type = if (provider is OneStreamProvider) "OneStream" else "Xtream"
    url = provider.playback.toString()
    expirationDate = provider.lastModificationDate.toEpochMilliseconds()
    timeZoneId = provider.duration.id
    // The list is cleared first, so the new formats replace the old ones instead of adding to
    // them.
    allowedOutputFormats.clear()
    provider.extensions.forEach { allowedOutputFormats.add(it.toString()) }
}

private fun RealmPlaylist.setRefresh(preferences: RefreshPreferences) {
    refreshPreferences = RealmRefreshPreferences().apply {
        // inWholeHours truncates, so a 90-minute interval is stored as 1 hour.
        interval_in_hours = preferences.refreshInterval.inWholeHours
        latest_refresh_instant_ms = preferences.lastRefresh.toEpochMilliseconds()
        live = preferences.live
        movies = preferences.movies
        series = preferences.series
    }
}

private fun RealmPlaylist.setSync(status: SyncStatus) {
    // Any status other than LinkedToAccount writes an empty preferences object rather than null.
    cloudSyncPreferences = if (status is LinkedToAccount) {
        RealmCloudSyncPreferences(status.latestSyncDate.toEpochMilliseconds(), status.userUid)
    } else {
        RealmCloudSyncPreferences()
    }
}
