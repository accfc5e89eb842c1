package app.input.commands

import graphics.TransformMatrix

/**
 * Lambdas that only read their argument; [kind] selects the argument's type.
 */
internal class NoOpLambda(private val kind: Int) : (Any?) -> Unit {
    /**
     * The cast still throws on a wrong type, and the value read is discarded.
     */
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> (argument as TransformMatrix).values
            1 -> argument as List<Any>
            else -> (argument as ActionCode).code
        }
    }

    companion object {
        val PASS_FLOAT = NoOpLambda(0)
        val PASS_LIST = NoOpLambda(1)
        val PASS_INT = NoOpLambda(2)
    }
}
