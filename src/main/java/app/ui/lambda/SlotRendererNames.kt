// The composables ComposableSlotRenderer restarts (its modes 2 to 16 and its last), under the names it calls them by;
// written from it, with only the members it calls. Their bodies are not in the first commit (nor does any caller say
// what they draw), so they throw. Modes 0 and 1 are Compose foundation's (BoxLayout, stubs; lazy.layout.a.d).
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
import app.runtime.Composer
import app.content.StateHolder2
import app.screen.ScreenModel
import app.screen.ScreenSection
import app.screens.Screens
import app.slots.Slots
import app.stateviews.StateViews
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import app.widgets.WidgetContent
import app.widgets.Widgets
import ui.epg.TimeLineItem

/** A slot's content, as Slots.render takes it (mode 14). */
interface ContentSlot

private fun missing(name: String): Nothing = throw UnsupportedOperationException("$name: its body is not in the first commit")

internal fun Widgets.render(state: InputState, composer: Composer, changed: Int): Unit = missing("Widgets.render")

internal fun WidgetContent.render(composer: Composer, changed: Int): Unit = missing("WidgetContent.render")

internal fun DialogContent.render(composer: Composer, changed: Int): Unit = missing("DialogContent.render")

internal fun NavigationHost.render(composer: Composer, changed: Int): Unit = missing("NavigationHost.render")

internal fun FlowUtils.renderAction(action: ActionModel, composer: Composer, changed: Int): Unit = missing("FlowUtils.renderAction")

internal fun NavigationHelper.Companion.showSection(section: ScreenSection, composer: Composer, changed: Int): Unit =
    missing("NavigationHelper.showSection")

internal fun FlowUtils.renderTimeLineItem(item: TimeLineItem, composer: Composer, changed: Int): Unit =
    missing("FlowUtils.renderTimeLineItem")

internal fun NavigationHelper.Companion.showChannel(channel: ChannelModel, composer: Composer, changed: Int): Unit =
    missing("NavigationHelper.showChannel")

internal fun PanelContent.render(composer: Composer, changed: Int): Unit = missing("PanelContent.render")

internal fun NavigationHelper.Companion.wrapContent(content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int): Unit =
    missing("NavigationHelper.wrapContent")

internal fun NavigationHelper.Companion.showScreen(screen: ScreenModel, composer: Composer, changed: Int): Unit =
    missing("NavigationHelper.showScreen")

internal fun Screens.render(content: Function0<Any?>, composer: Composer, changed: Int): Unit = missing("Screens.render")

internal fun Slots.render(slot: ContentSlot, composer: Composer, changed: Int): Unit = missing("Slots.render")

internal fun NavigationHelper.Companion.showEntry(entry: MediaEntry, composer: Composer, changed: Int): Unit =
    missing("NavigationHelper.showEntry")

internal fun Pages.render(page: PageState, composer: Composer, changed: Int): Unit = missing("Pages.render")

internal fun StateViews.render(state: StateHolder2, composer: Composer, changed: Int): Unit = missing("StateViews.render")
