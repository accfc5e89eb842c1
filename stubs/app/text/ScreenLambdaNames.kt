// kotlin's isBlank under the bucket name app/ui4's ScreenLambda calls it by (app.text.StringsExt): this package's TextChecks.
package app.text

typealias StringsExt = TextChecks
