// A fresh flag state under the name of the state it is (app.content.StateHolder2), as ViewState.kt's
// rememberEnabledState makes it (StateHolder2()): Compose's mutableStateOf, not set (false).
package app.content

fun StateHolder2(): StateHolder2 = app.flow3.Guide(false)
