package app.flow2

import app.content.MutableStateSetter
import app.home3.DownloadState

/*
 * The names FlowSwitchCollector reads on built classes.
 */

/** A float state's value set (Compose's MutableFloatState.floatValue), as kind 0 sets it. */
fun MutableStateSetter.setFloat(value: Float) {
    floatValue = value
}

/** A release's version code, which kind 1 compares with the app's own. */
val DownloadState.versionCode: Long get() = version
