package app.onestream

import app.domain.entities.CatalogSpec
import app.domain.entities.EpgPreferences
import app.domain.entities.NotSynced
import app.domain.entities.Playable
import app.domain.entities.RefreshPreferences
import kotlinx.datetime.Instant

/** A OneStream playlist of [provider], as the playlists repository keeps it. */
fun playlist(provider: Playable, id: String = "1S_test") = CatalogSpec(
    id, "OneStream", provider, RefreshPreferences(true, true, true, 0L, Instant.fromEpochSeconds(0)),
    EpgPreferences(null), NotSynced.INSTANCE, true,
)
