package ui.components

/** The composable lambdas this package's lowered code hands to buttons. */
object ButtonLambdas {
    /** A button's OK text (ButtonContent), as the information page's retry button shows it. */
    @JvmField
    val buttonContent: Any = ButtonContent
}
