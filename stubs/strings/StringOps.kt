// Stand-in for a Kotlin standard-library helper under the bucket name app/dispatch's ComposeLambdaWrapper calls.
package strings

/** Kotlin's String.take(n), as app/dispatch's ComposeLambdaWrapper calls it. */
object StringOps {
    fun takeFirst(n: Int, text: String): String = text.take(n)
}
