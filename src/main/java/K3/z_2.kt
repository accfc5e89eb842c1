// Stand-in for an R8-merged class (K3.z_2): `z_2(0)` is the bundle codec of the player routes.
package K3

import android.os.Bundle
import app.navigation.BundleCodec
import app.navigation.PlayerRouteCodec

class z_2(private val kind: Int) : BundleCodec {
    override fun encode(obj: Any?): Bundle = PlayerRouteCodec.encode(obj)

    override fun decode(bundle: Bundle?): Any = PlayerRouteCodec.decode(bundle)
}
