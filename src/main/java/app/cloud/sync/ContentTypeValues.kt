package app.cloud.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.selleren.domain.entities.nextv_cloud.SyncEntities.ContentType")
public enum class ContentType {

    /**
     * Renaming a constant changes its serialized value, because constants encode by name.
     */
    THEME(), CHANNEL_GROUP(), CHANNEL(), MOVIE(), SERIES();
}
