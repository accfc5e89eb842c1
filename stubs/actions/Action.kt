// Stand-in for Kotlin's Function0 under the name app/display's PlayerStartCoroutine holds its two actions by
// (actions.Action): Java can't name a Kotlin alias.
package actions

/** An action run with no argument. */
interface Action : () -> Unit
