/*
 * A single shared no-argument function that does nothing when invoked.
 */
package app.database

object NoOpUnitLambda : () -> Unit {

    override fun invoke() {
        return
    }

}
