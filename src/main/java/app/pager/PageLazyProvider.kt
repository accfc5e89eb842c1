/*
 * Computes one of three values on demand, chosen by flag. Flag 0 returns the entry of the channel
 * state's current selection, or RootViewModel.EMPTY if there is none. Flag 1 builds a ChannelInfo
 * for the page at pageIndex, and any other flag reports whether pageIndex is past the last page.
 */
package app.pager

import app.epg.ui.RootViewModel
import app.text.toSpec
import app.ui.model.ChannelInfo
import app.ui.model.ChannelInfoBuilder
import kotlin.jvm.functions.Function0

class PageLazyProvider(val flag: Int, val state: PagerState) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (flag) {
            0 -> {
                return ((state.channelState.value as ChannelInfo).selection.current() as TagKey?)
                    ?.entry
                    ?: RootViewModel.EMPTY
            }

            1 -> {
                val pages = state.pages.value
                val page = pages.getOrNull(state.pageIndex.intValue)
                    ?: return state.emptyChannel
                return ChannelInfoBuilder(state.context).run {
                    number = page.number
                    // Unselected pages get setFlag(false); selected pages keep the flag and get
                    // the DEFAULT mode.
                    if (!page.selected) {
                        setFlag(false)
                    } else {
                        mode = SelectionMode.DEFAULT
                    }
                    this.text = page.text.toSpec()
                    extra(TagKey::class.java, page)
                    build()
                }
            }

            else -> {
                val pages = state.pages.value
                // For an empty list, lastIndex is -1, so even index 0 returns true.
                return state.pageIndex.intValue > pages.lastIndex
            }
        }
    }
}
