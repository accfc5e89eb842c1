// Stand-in for the Compose runtime's State under another name (app.content.StateHolder2), for the states the settings
// pages make and hand to the settings actions, which read it as Java does (getValue()).
package app.content

import androidx.compose.runtime.State

interface StateHolder2 : State<Any?>

/** value, as the callers read it. */
fun StateHolder2.getValue(): Any? = value
