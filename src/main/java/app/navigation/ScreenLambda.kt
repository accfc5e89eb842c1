/*
 * Renders the screen body for a decoded destination, choosing one of sixteen branches by a fixed
 * index. Its invoke signature takes a slot value, an S.o_2 and an Int, the same shape as the
 * content functions stored by the route classes. Each branch casts the slot to one destination
 * type and calls a screen function from another module. Some branches first fold a check on the
 * destination into the changed bits and may call P() instead of composing. The companion holds one
 * shared instance per index, so callers never need to allocate their own.
 */
package app.navigation

import app.detail.VodScreens
import app.display.ComposeUi
import app.lists.ListUtils
import app.screens.CoroutineUtils
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import app.util2.parseUrl
import kotlin.jvm.internal.Lambda

class ScreenLambda(@JvmField val index: Int) :
    Lambda<Unit>(3), Function3<Any?, S.o_2, Int, Unit> {

    // Each branch skips its content when the changed bits show nothing new and the composer is skipping.
    override fun invoke(
        vmSlot: Any?,
        composer: S.o_2,
        changed: Int
    ) {
        // The slot must match the index's type, or the cast throws ClassCastException. Indexes 0
        // and 8 ignore the slot's contents and only check its type; the others read fields from it
        // or pass it along.
        when (index) {
            0 -> {
                vmSlot as SplashDestination
                // Worked example: changed = 16 gives 16 and 0x51 = 16, so P() replaces the splash
                // only when A() is true. changed = 17 gives 17, so the splash is always composed.
                if ((changed and 0x51) == 16 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    CoroutineUtils.splashScreen(composer, 0)
                }
            }
            // Branches with no skip check always compose and pass the fixed value 8, not the
            // changed bits they received.
            1 -> NavigationHelper.episodeContextMenu(vmSlot as EpisodeContextMenuDestination, composer, 8)
            2 -> NavigationHelper.pririVel(vmSlot as PririVelDestination, composer, 8)
            3 -> {
                val destination = vmSlot as ChannelDialogDestination
                // When the low bits 0xe are clear, 4 or 2 is OR-ed in depending on g(destination).
                // Worked example: changed = 16 with g false gives dirty = 18, and 18 and 0x5b =
                // 18, so P() may run. With g true, dirty = 20, and 20 and 0x5b = 16, so the dialog
                // is composed.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    FlowUtils.channelDialog(destination.wrapper, composer, 0)
                }
            }
            4 -> {
                val destination = vmSlot as InputDestination
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    // Only the bits under 0xe are forwarded. For dirty = 18 that is 2, so the
                    // callee sees the result of this branch's check and not the rest of the bits.
                    NavigationHelper.inputScreen(destination, composer, dirty and 0xe)
                }
            }
            5 -> {
                val destination = vmSlot as WebViewDestination
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    // The destination's url is passed through parseUrl before composing, and the
                    // fixed value 8 is passed instead of dirty.
                    FlowUtils.webViewScreen(parseUrl(destination.url), composer, 8)
                }
            }
            6 -> CoroutineUtils.pickerScreen(vmSlot as PickerDestination, composer, 8)
            7 -> {
                val destination = vmSlot as ConfirmationDestination
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    NavigationHelper.confirmationDialog(destination, composer, dirty and 0xe)
                }
            }
            8 -> {
                vmSlot as RootDestination
                if ((changed and 0x51) == 16 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    FlowUtils.rootScreen(composer, 0)
                }
            }
            9 -> VodScreens.screenContent(vmSlot as VodDetailsDestination, composer, 8)
            10 -> {
                val destination = vmSlot as SettingsDestination
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    // Only the start field is forwarded, with two zero Ints, so the dirty value
                    // computed above affects whether P() runs but is not passed on.
                    CoroutineUtils.settingsScreen(destination.start, composer, 0, 0)
                }
            }
            11 -> {
                val destination = vmSlot as MediaDestination
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    ComposeUi.mediaScreen(destination, composer, dirty and 0xe)
                }
            }
            12 -> {
                val destination = vmSlot as LiveDestination
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    NavigationHelper.liveScreen(destination, composer, dirty and 0xe)
                }
            }
            13 -> {
                val destination = vmSlot as ActorDestination
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as S.u_2).g(destination)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as S.u_2).A()) {
                    (composer as S.u_2).P()
                } else {
                    FlowUtils.actorScreen(destination, composer, dirty and 0xe)
                }
            }
            // Index 15 and any other value, negative ones included, reach the else branch, which
            // requires an OtherSourcesDialogDestination and passes only its items.
            14 -> FlowUtils.vodContextMenu(vmSlot as VodContextMenuDestination, composer, 8)
            else -> ListUtils.otherSourcesDialog((vmSlot as OtherSourcesDialogDestination).items, composer, 8)
        }
    }

    /**
     * There are sixteen instances, indexes 0 through 15. Each one holds only its index, so sharing
     * them across calls keeps no state between compositions.
     */
    companion object {
        @JvmField val firstScreen = ScreenLambda(0)
        @JvmField val secondScreen = ScreenLambda(1)
        @JvmField val thirdScreen = ScreenLambda(2)
        @JvmField val fourthScreen = ScreenLambda(3)
        @JvmField val fifthScreen = ScreenLambda(4)
        @JvmField val sixthScreen = ScreenLambda(5)
        @JvmField val seventhScreen = ScreenLambda(6)
        @JvmField val eighthScreen = ScreenLambda(7)
        @JvmField val ninthScreen = ScreenLambda(8)
        @JvmField val tenthScreen = ScreenLambda(9)
        @JvmField val eleventhScreen = ScreenLambda(10)
        @JvmField val twelfthScreen = ScreenLambda(11)
        @JvmField val thirteenthScreen = ScreenLambda(12)
        @JvmField val fourteenthScreen = ScreenLambda(13)
        @JvmField val fifteenthScreen = ScreenLambda(14)
        @JvmField val sixteenthScreen = ScreenLambda(15)
    }
}
