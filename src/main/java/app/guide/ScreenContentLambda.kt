/*
 * Runs one of five unrelated bodies with the same four-argument shape, chosen by lambdaType, and
 * casts target and each argument to what that body expects. Type 0 wraps an item content lambda
 * with change tracking and skipping. Type 1 resolves a Typeface through the text layout state's
 * font resolver. Type 2 shows the channel name as title text, and type 3 hosts the pane content
 * for a picker option. Any other type shows the pane that matches the selected right pane tab. A
 * target or argument of the wrong type throws ClassCastException.
 */
package app.guide

import android.graphics.Typeface
import app.browse.ChannelState
import app.browse.ChannelViewModel
import app.content.Composer
import app.content.Composer2
import app.browse.ChannelWrapper
import app.details.DetailsState
import app.browse.PickerOption
import app.panecontent.PaneContentLambda
import app.panes.ChannelPanes
import app.text.TextLayoutState
import app.text.font.FontFamilyRef
import app.text.font.FontResolverImpl
import app.text.font.FontStyleRef
import app.text.font.FontSynthesisRef
import app.text.font.FontWeightRef
import app.text.font.ImmutableFontResult
import app.typeface.TypefaceHolder
import app.ui.RightPaneTab
import app.dispatch.ComposeLambdaWrapper
import app.ui3.TextComponent
import app.ui3.ThemeLocal
import app.ui3.ThemeValues
import app.uikit.UiModifiers

class ScreenContentLambda(
    val target: Any,
    val lambdaType: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (lambdaType) {
            0 -> {
                val it = p1 as GuideItemScope
                val composer = p3 as Composer
                var changedFlags = (p4 as Number).toInt()

                // Records whether the item differs from the last composition
                if ((changedFlags and 0b110) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer2).changed(it)) 0b100 else 0b010)
                }
                // Content is skipped only when the composer is skipping and, under mask 0x83, bit
                // 7 and bit 1 are set while bit 0 is clear. For example, 0x82 masks to 130.
                if ((changedFlags and 0x83) == 130 && (composer as Composer2).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only bits 1 to 3 reach the wrapped lambda, so bit 0, bit 7 and every higher
                    // bit are dropped.
                    @Suppress("UNCHECKED_CAST")
                    (target as Function3<GuideItemScope, Composer, Int, Unit>).invoke(it, composer, changedFlags and 0b1110)
                }
                Unit
            }
            1 -> {
                val arg0 = p1 as FontFamilyRef
                val arg1 = p2 as FontWeightRef
                val arg2 = (p3 as FontStyleRef).value
                val arg3 = (p4 as FontSynthesisRef).value
                val recv = target as TextLayoutState
                val result = (recv.fontResolver as FontResolverImpl).resolve(arg0, arg1, arg2, arg3)
                // An immutable result is returned directly. Any other result is wrapped in a new
                // TypefaceHolder built with the previous resolvedFonts and stored as the new
                // resolvedFonts, so each such call adds one holder.
                if (result !is ImmutableFontResult) {
                    val holder = TypefaceHolder(result, recv.resolvedFonts)
                    recv.resolvedFonts = holder
                    // In this branch the Typeface comes from the holder's value rather than from
                    // the resolver result itself.
                    holder.value as Typeface
                } else {
                    result.value as Typeface
                }
            }
            2 -> {
                val __composer = p3 as Composer
                val __changed = (p4 as Number).toInt()

                // Content is skipped only when the composer is skipping and, under mask 0x281, bit
                // 7 is set while bits 0 and 9 are clear.
                if ((__changed and 0x281) == 128 && (__composer as Composer2).isSkipping()) {
                    __composer.skipToGroupEnd()
                } else {
                    val recv = target as ChannelViewModel
                    val value = recv.state.value as ChannelState?
                    val content = value?.name ?: ""
                    val local = ThemeLocal.key
                    // The text style comes from the theme values that the composer supplies for
                    // ThemeLocal.key.
                    val tv = (__composer as Composer2).consume(local) as ThemeValues
                    TextComponent(content, null, 0L, 0L, null, FontWeightRef.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 1, 0, null, tv.textStyle, __composer, 6 shl 15, 0b110 shl 9, 0xDFDE)
                }
                Unit
            }
            3 -> {
                val optionParam = p2 as PickerOption
                val composerNorm = p3 as Composer
                // The pane content is a keyed composable lambda made from a PaneContentLambda with
                // variant 7, the picker option and the target as DetailsState. p1 and p4 are not
                // read.
                androidx.compose.foundation.layout.a.a(
                    androidx.compose.foundation.layout.f_2.d(UiModifiers.NONE, 1.0f),
                    null,
                    false,
                    ComposeLambdaWrapper.composableLambda(-1580161508, PaneContentLambda(7, optionParam, target as DetailsState), composerNorm),
                    composerNorm,
                    3078,
                    6
                )
                Unit
            }
            else -> {
                val tab = p2 as RightPaneTab
                val __composer = p3 as Composer2
                // Each tab opens a group with its own key, so the composer keeps the three panes
                // apart when the tab changes. Every branch ends the group it started, and any
                // other tab produces an empty group.
                when (tab) {
                    RightPaneTab.Info -> {
                        __composer.startGroup(-200_323_542)
                        ChannelPanes.InfoPane(null, target as ChannelWrapper, __composer, 0, 1)
                        __composer.endGroup(false)
                    }
                    RightPaneTab.Sources -> {
                        __composer.startGroup(-200_321_171)
                        ChannelPanes.SourcesPane(null, target as ChannelWrapper, __composer, 0, 1)
                        __composer.endGroup(false)
                    }
                    RightPaneTab.Epg -> {
                        __composer.startGroup(-200_318_839)
                        ChannelPanes.EpgPane(null, target as ChannelWrapper, __composer, 0, 1)
                        __composer.endGroup(false)
                    }
                    else -> {
                        __composer.startGroup(-1_914_870_087)
                        __composer.endGroup(false)
                    }
                }
                Unit
            }
        }
    }
}
