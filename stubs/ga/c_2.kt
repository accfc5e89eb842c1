// Stand-in for kotlin-reflect's JvmPrimitiveType (minified ga.c_2): the constant the merged
// signature-enhancement lambdas pass.
package ga

enum class c_2 {
    BOOLEAN,
}
