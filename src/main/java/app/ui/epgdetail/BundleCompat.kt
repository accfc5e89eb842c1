/*
 * Reads back, by key, the bundle that PririVelResult.toBundle writes, using the typed getters of
 * API 33. Each getter returns null when its key is missing or holds another type.
 */
package app.ui.epgdetail

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import java.io.Serializable

/** The typed Bundle getters of API 33 for the guide's programme dialog answer. */
object BundleCompat {
    /**
     * The stored value is a Class object.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getClassSerializable(bundle: Bundle): Serializable? = bundle.getSerializable("java_clazz", Class::class.java)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getEpgParcelable(bundle: Bundle): Bundle? = bundle.getParcelable("epg", Bundle::class.java)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getChannelParcelable(bundle: Bundle): Bundle? = bundle.getParcelable("channel", Bundle::class.java)
}
