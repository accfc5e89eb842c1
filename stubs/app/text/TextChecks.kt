// Stand-in name: kotlin's isBlank under the bucket name app/compose's LabeledContentLambda calls it by (app.text.TextChecks).
package app.text

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
