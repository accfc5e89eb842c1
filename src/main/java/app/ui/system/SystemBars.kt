package app.ui.system

import androidx.compose.runtime.Composable

/*
 * The system bars' setting app/ui2's ComposeLambda (kinds 0 and 1, a dialog and a picker list) composes, written from
 * it: which bars it sets and how no file of the first commit holds, so SystemBars throws.
 */

/** The bars' setting: SystemBarsConfig(true) for a dialog. */
class SystemBarsConfig(@JvmField val value: Boolean)

@Composable
fun rememberSystemBarsConfig(): SystemBarsConfig =
    throw UnsupportedOperationException("rememberSystemBarsConfig: its body is not in the first commit")

@Composable
fun SystemBars(config: SystemBarsConfig): Unit =
    throw UnsupportedOperationException("SystemBars: its body is not in the first commit")
