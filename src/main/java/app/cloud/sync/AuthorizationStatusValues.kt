package app.cloud.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.selleren.domain.entities.nextv_cloud.PremiumEntities.AuthorizationStatus")
public enum class AuthorizationStatus {

    /**
     * Values are encoded by name, so renaming a constant breaks previously stored data.
     */
    UNKNOWN(), NOT_GRANTED(), DID_NOT_ASK(), GRANTED();
}
