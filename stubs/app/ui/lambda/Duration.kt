// Stand-in for kotlin.time.Duration's boxing under the name the decompiled code calls (app.ui.lambda.Duration).
package app.ui.lambda

/** The Duration [value] holds, boxed. */
fun Duration(value: Any?): kotlin.time.Duration = value as kotlin.time.Duration
