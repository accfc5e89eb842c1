// Stand-in for kotlin-reflect's signature-enhancement builder of one function (minified Q9.o_2),
// which R8 merged into one of the app's lambdas (app.callbacks.RealmQueryLambda, kinds 9 and up):
// it records the qualifiers of each parameter type and of the return type. Nothing in the app
// calls those kinds.
package Q9

import ga.c_2

class o_2 {
    val parameters = mutableListOf<Pair<String, List<i_2>>>()
    var returnType: Pair<String, List<i_2>>? = null

    /** parameter(type, qualifiers...) */
    fun a(type: String, vararg qualifiers: i_2) {
        parameters += type to qualifiers.toList()
    }

    /** returns(type, qualifiers...) */
    fun c(type: String, vararg qualifiers: i_2) {
        returnType = type to qualifiers.toList()
    }

    /** returns(primitive type) */
    fun b(type: c_2) {
        returnType = type.name to emptyList()
    }
}
