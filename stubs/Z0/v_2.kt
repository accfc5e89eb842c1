// Stand-in for Compose ui's DialogProperties under its minified name.
package Z0

import androidx.compose.ui.window.DialogProperties

typealias v_2 = DialogProperties

/**
 * The minified constructor with the defaults mask: `v_2(usePlatformDefaultWidth, decorFitsSystemWindows, 7)`,
 * mask 7 leaving dismissOnBackPress, dismissOnClickOutside and securePolicy at their defaults.
 */
fun v_2(usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean, mask: Int): DialogProperties =
    DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth, decorFitsSystemWindows = decorFitsSystemWindows)
