// Stand-in for an R8-merged bucket of Kodein helpers (c9.i_2): the members the code calls.
package c9

import org.kodein.di.DIAware
import org.kodein.di.DirectDI
import org.kodein.di.direct
import org.kodein.type.TypeToken

object i_2 {
    /** DIAware.instance(type): the instance, resolved on first access. */
    @JvmStatic
    fun <T : Any> b(di: DIAware, type: TypeToken<T>): Lazy<T> = lazy { di.direct.Instance(type) }

    /** DIAware.direct: resolving at once. */
    @JvmStatic
    fun N(di: DIAware): DirectDI = di.direct
}
