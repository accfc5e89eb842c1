package app.navigation

/*
 * A picker's state and a navigator's event callback as app/ui2's ContentLambda uses them; written from it. The
 * callback's body is not in the first commit, so it throws.
 */

/** A picker's state: the row shown as selected. */
interface PickerState {
    val selectedIndex: Int
}

/** A navigator's event callback (the guide's replay click, kind 1). */
class NavigatorEventLambda(@JvmField val navigator: AppNavigator?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        throw UnsupportedOperationException("NavigatorEventLambda: its body is not in the first commit")
}
