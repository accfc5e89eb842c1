package fr.selleren.database.tables

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * One programme of an EPG source, kept in the EPG database. Times are epoch seconds, in UTC.
 */
class RealmEpg() : RealmObject {
    /**
     * A hash of the source, the channel and the start time, so a programme read twice is one row.
     */
    @PrimaryKey
    var id: Long = 0

    @PersistedName("source_id")
    var sourceId: String = ""

    /**
     * The channel id as the source names it.
     */
    @PersistedName("provider_name")
    var channelId: String = ""

    /**
     * The channel id normalized for matching against the channels' internal EPG names.
     */
    @PersistedName("normalized_name")
    var normalizedName: String = ""

    @PersistedName("start_epoch_seconds")
    var startEpochSeconds: Long = 0

    @PersistedName("end_epoch_seconds")
    var endEpochSeconds: Long = 0

    var title: String = ""

    var description: String = ""

    var visual: String = ""

    constructor(
        id: Long,
        sourceId: String,
        channelId: String,
        normalizedName: String,
        startEpochSeconds: Long,
        endEpochSeconds: Long,
        title: String,
        description: String,
        visual: String,
    ) : this() {
        this.id = id
        this.sourceId = sourceId
        this.channelId = channelId
        this.normalizedName = normalizedName
        this.startEpochSeconds = startEpochSeconds
        this.endEpochSeconds = endEpochSeconds
        this.title = title
        this.description = description
        this.visual = visual
    }

    companion object
}
