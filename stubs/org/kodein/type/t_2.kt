// Kaverit's TypeToken companion under its minified name (org.kodein.type.t_2): b its Unit token, c its Any token.
package org.kodein.type

object t_2 {
    @JvmField
    val b: TypeToken<Unit> = TypeToken.Unit

    @JvmField
    val c: TypeToken<Any> = TypeToken.Any
}
