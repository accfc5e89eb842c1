// A text field's pieces app/ui4's ScreenLambda (its cursor modifier, lowered) makes and reads (app.textfield), written from it:
// Compose foundation keeps the field's state (LegacyTextFieldState) internal, and the cursor's blink and draw lambdas and a
// header's derived value are not in the first commit, so they throw.
package app.textfield

class TextFieldState {
    fun hasFocus(): Boolean = throw UnsupportedOperationException("TextFieldState.hasFocus: not in the first commit")
}

class CursorBlinkLambda(@JvmField val animation: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("CursorBlinkLambda: not in the first commit")
}

class CursorDrawLambda(
    @JvmField val animation: Any?, @JvmField val offsetMapping: Any?, @JvmField val value: Any?, @JvmField val state: Any?,
    @JvmField val brush: Any?, @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = throw UnsupportedOperationException("CursorDrawLambda: not in the first commit")
}

class DerivedValueLambda(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("DerivedValueLambda: not in the first commit")
}
