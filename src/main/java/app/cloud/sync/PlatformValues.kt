package app.cloud.sync

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName pins the descriptor name independent of this package; constants serialize by their
 * names, so renaming one changes the format.
 */
@Serializable
@SerialName("fr.selleren.domain.entities.nextv_cloud.SyncEntities.Platform")
public enum class Platform {

    ANDROID_MOBILE_PHONE(),
    ANDROID_TABLET(),
    ANDROID_TV(),
    ANDROID_OTHER(),
    IOS_MOBILE_PHONE(),
    IOS_TABLET(),
    IOS_THE_REST(),
    LINUX(),
    MACOS(),
    WINDOWS(),
    OTHER();
}
