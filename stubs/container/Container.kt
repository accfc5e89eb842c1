// Stand-in names for Kodein's container types, under the names the decompiled install() uses:
// the DI, a DI built lazily from its factory, and a named module.
package container

import org.kodein.di.DI
import org.kodein.di.LazyDI

typealias KodeinContainerHolder = DI

typealias KodeinContainer = LazyDI

@Suppress("FunctionName")
fun Binding(name: String, init: DI.Builder.() -> Unit): DI.Module = DI.Module(name = name, init = init)
