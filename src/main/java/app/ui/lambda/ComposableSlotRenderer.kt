/*
 * Turns a stored content object plus a mode number into a two-argument (composer, flags) function,
 * so one class can serve as the callback for many different renderers. The mode and changedFlags
 * are fixed at construction. invoke unboxes the untyped arguments and hands them to render, which
 * casts content to the type that mode expects and calls the matching renderer with the composer.
 * All branches derive their flags value from changedFlags in the same way.
 */
package app.ui.lambda

import app.action.ActionModel
import app.channel.ChannelModel
import app.dialog.DialogContent
import app.domain.entities.MediaEntry
import app.input.InputState
import app.navigation.NavigationHost
import app.page.PageState
import app.pages.Pages
import app.panel.PanelContent
import app.runtime.ComposeFlags
import app.runtime.Composer
import app.content.StateHolder2
import app.screen.ScreenModel
import app.screen.ScreenSection
import app.screens.Screens
import app.slots.Slots
import app.stateviews.StateViews
import app.ui.actions.NavigationHelper
import app.ui.core.Modifier
import app.timeline.FlowUtils
import app.widgets.WidgetContent
import app.widgets.Widgets
import kotlin.jvm.internal.Lambda
import ui.epg.TimeLineItem

// Composable lambda wrapper — delegates to content with appropriate composer flags
class ComposableSlotRenderer(
    @JvmField val content: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val mode: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Content must have the runtime type its mode expects, for example an InputState for mode 2 or
     * a PageState for mode 16, or the cast throws ClassCastException before any renderer runs.
     * Modes 0 to 16 each have a branch, and any other value, negative ones included, lands in the
     * StateHolder2 branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, flags: Int) {
        when (mode) {
            // changedFlags or 1 turns bit 0 on and keeps the other bits, so a changedFlags of 6
            // becomes 7 while 7 stays 7, and that result goes through ComposeFlags.changed.
            0 -> BoxLayout.render(content as Modifier, composer, ComposeFlags.changed(changedFlags or 1))
            1 -> androidx.compose.foundation.lazy.layout.a.d(
                content as Function3<Any?, Any?, Any?, Any?>,
                composer,
                ComposeFlags.changed(changedFlags or 1)
            )
            2 -> Widgets.render(content as InputState, composer, ComposeFlags.changed(changedFlags or 1))
            3 -> (content as WidgetContent).render(composer, ComposeFlags.changed(changedFlags or 1))
            4 -> (content as DialogContent).render(composer, ComposeFlags.changed(changedFlags or 1))
            5 -> (content as NavigationHost).render(composer, ComposeFlags.changed(changedFlags or 1))
            6 -> FlowUtils.renderAction(content as ActionModel, composer, ComposeFlags.changed(changedFlags or 1))
            7 -> NavigationHelper.showSection(content as ScreenSection, composer, ComposeFlags.changed(changedFlags or 1))
            8 -> FlowUtils.renderTimeLineItem(content as TimeLineItem, composer, ComposeFlags.changed(changedFlags or 1))
            9 -> NavigationHelper.showChannel(content as ChannelModel, composer, ComposeFlags.changed(changedFlags or 1))
            10 -> (content as PanelContent).render(composer, ComposeFlags.changed(changedFlags or 1))
            11 -> NavigationHelper.wrapContent(
                content as Function2<Any?, Any?, Any?>,
                composer,
                ComposeFlags.changed(changedFlags or 1)
            )
            12 -> NavigationHelper.showScreen(content as ScreenModel, composer, ComposeFlags.changed(changedFlags or 1))
            13 -> Screens.render(content as Function0<Any?>, composer, ComposeFlags.changed(changedFlags or 1))
            14 -> Slots.render(content as ContentSlot, composer, ComposeFlags.changed(changedFlags or 1))
            15 -> NavigationHelper.showEntry(content as MediaEntry, composer, ComposeFlags.changed(changedFlags or 1))
            16 -> Pages.render(content as PageState, composer, ComposeFlags.changed(changedFlags or 1))
            else -> StateViews.render(content as StateHolder2, composer, ComposeFlags.changed(changedFlags or 1))
        }
    }

    /**
     * Callers holding this as a Function2 reach render here. composer must be a Composer and flags
     * any Number, which toInt truncates, so a null in either argument throws before render runs.
     */
    override fun invoke(composer: Any?, flags: Any?) {
        render(composer as Composer, (flags as Number).toInt())
    }
}
