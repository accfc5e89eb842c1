// Stand-ins for Kodein's type-token factories under their minified names: w_2.d is typeToken(Type),
// c_2(token, rawType) is the generic type token of a captured type.
@file:Suppress("FunctionName", "ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.kodein.type

import java.lang.reflect.Type

object w_2 {
    @JvmStatic
    fun d(type: Type): JVMTypeToken<*> = typeToken(type)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> c_2(token: JVMTypeToken<*>, rawType: Class<T>): TypeToken<T> =
    GenericJVMTypeTokenDelegate(token as JVMTypeToken<T>, rawType)
