/*
 * Function object that ignores its argument and always returns null.
 */
package app.flow

class NullResultLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
