// Stand-in for Kodein's DirectDI under the name the decompiled code looks instances up by (see app.di.ContainerAccess).
package app.collections

import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.type.TypeToken

object ContextLookup {
    @Suppress("UNCHECKED_CAST")
    /** The instance bound to [type] and [tag]. */
    fun get(type: TypeToken<*>, tag: Any?): Any = KodeinInjection.di.direct.Instance(type as TypeToken<Any>, tag)
}
