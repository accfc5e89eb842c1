// Stand-in for a helper the minifier placed in com.google.firebase.auth (it is not part of Firebase): random
// unique ids.
package com.google.firebase.auth

import java.util.UUID

object UniqueIds {
    /** A new random UUID. */
    @JvmStatic
    fun next(): UUID = UUID.randomUUID()
}
