// Stand-in for a Kotlin standard-library helper under the bucket name app/dispatch's ComposeLambdaWrapper calls.
package checks

/** Whether a text has something to show (app/dispatch's ComposeLambdaWrapper: a subtitle drawn only then). */
object TextChecks {
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()
}
