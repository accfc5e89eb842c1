// Stand-in name: Kodein's DI.Key.internalDescription under the name app/di/impl's EntryTransformFunction calls (its
// kind 5: how DITreeImpl.notInMap names a key it can't find).
package di.impl

import di.BindingDescriptor

fun BindingDescriptor.displayString(): String = internalDescription
