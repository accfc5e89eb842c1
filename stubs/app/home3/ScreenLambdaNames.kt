// kotlin's isNullOrBlank under the bucket name app/ui4's ScreenLambda calls it by (app.home3.TextChecks.hasText):
// checks' TextChecks, which app/dispatch's ComposeLambdaWrapper calls.
package app.home3

typealias TextChecks = checks.TextChecks
