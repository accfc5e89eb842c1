// kotlin's isNullOrBlank under the bucket name app/ui4's ScreenLambda calls it by (app.home3.TextChecks.hasText).
package app.home3

object TextChecks {
    /** !isNullOrBlank() */
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
