package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.PersistedName

/**
 * Realm model for one playback record, embedded in the channel, movie or series it belongs to.
 */
public open class RealmPlayback() : EmbeddedRealmObject {
    /**
     * Fills every field, so none keeps its default.
     */
    public constructor(
        date: Long,
        durationMs: Long,
        positionMs: Long,
        isDeleted: Boolean,
    ) : this() {
        this.date = date
        this.durationMs = durationMs
        this.positionMs = positionMs
        this.deleted = isDeleted
    }

    /**
     * Stored under the native column name "date".
     */
    public var date: Long = 0

    @PersistedName("duration_ms")
    public var durationMs: Long = 0

    @PersistedName("position_ms")
    public var positionMs: Long = 0

    /**
     * Kotlin name deleted maps to the native column "is_deleted", and the constructor takes it as
     * isDeleted.
     */
    @PersistedName("is_deleted")
    public var deleted: Boolean = false
}
