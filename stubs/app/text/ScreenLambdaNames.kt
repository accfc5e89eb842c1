// kotlin's isBlank under the bucket name app/ui4's ScreenLambda calls it by (app.text.StringsExt).
package app.text

object StringsExt {
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
