// Stand-in for Kodein's DirectDI under the names the decompiled code reaches it by (app.di.ContainerAccess, the
// container of a context; app.collections.ContextLookup, an instance looked up by its type token and tag): the
// app's one container.
package app.di

import app.collections.ContextLookup

object ContainerAccess {
    /** The container of [context]: the app's. */
    fun of(context: Any?): ContextLookup = ContextLookup
}
