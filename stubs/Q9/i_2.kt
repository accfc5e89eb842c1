// Stand-in for kotlin-reflect's Java type qualifiers (minified Q9.i_2) that the merged
// signature-enhancement lambdas pass: nullable (a), not platform (b), not nullable (c).
package Q9

class i_2 private constructor(val nullable: Boolean?) {
    companion object {
        val a = i_2(true)
        val b = i_2(null)
        val c = i_2(false)
    }
}
