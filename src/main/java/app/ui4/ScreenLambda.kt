/*
 * Packs nine composable bodies into one three-argument function object: four untyped capture slots
 * and an integer switchId are fixed at construction, and invoke casts the slots to whatever the
 * chosen body needs. invoke takes a scope or modifier, a Composer and an Int change mask; ids 0,
 * 1, 2, 5 and 7 run inline, while 3, 4, 6 and any id outside 0–7 go to renderContent, which
 * switches on switchId a second time. The bodies cover animated-visibility content, a lazy layout
 * with optional prefetching, a text cursor modifier, a subcompose layout, a channel backdrop, a
 * dialog button, a favourite-channel card, a player screen and a home-section header row. Each
 * body caches its helper objects through rememberedValue and updateRememberedValue, and rebuilds
 * them when a key reports a change or the slot still holds Composers.empty.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui4

import android.content.Context
import android.view.View
import app.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.anim.FloatAnimations
import app.anim.PrefetchDisposable
import app.animation.Visibility
import app.callbacks.Arrangements
import app.ui.lambda.DialogScope
import app.callbacks.Rows
import app.callbacks.Spacers
import app.ui.lambda.SurfaceScope
import app.channels.ChannelListState
import app.channels.FavoriteChannel
import app.channels.ui.CardBackgroundDrawer
import app.compose.lambdas.ComposableLambdas
import app.content.Applier
import app.content.Composer
import app.content.ComposerImpl
import app.content.Composers
import app.content.Effects
import app.content.MutableState
import app.content.State
import app.cursor.CursorAnimation
import app.dialogs.DialogContentLambda
import app.dialogs.model.DialogController
import app.disposables.DisposeLambda
import app.domain.entities.ContentType
import app.domain.entities.EpgComposables as Epg
import app.errors.UnexpectedBranchException
import app.focus.FocusRequester
import app.graphics.Brush
import app.graphics.Color
import app.graphics.SolidColor
import app.home3.ContentTitlePatterns
import app.home3.HomeItem
import app.home3.HomeSection
import app.home3.TextChecks
import app.interaction.InteractionSource
import app.layout.LayoutHelpers
import app.lazy.ItemContentFactory
import app.lazy.ItemReusePolicy
import app.lazy.PrefetchScheduler
import app.lazy.PrefetchState
import app.lifecycle.ViewModelOwners
import app.lifecycle.extras.EmptyExtras
import app.platform.CompositionLocals
import app.platform.WindowInfo
import app.platform.WindowInfoImpl
import app.playback.PlaybackController
import app.player.PlayerContent
import app.player.PlayerKeys
import app.player.PlayerTransitions
import app.display.PlayerViewModel
import app.providers.ItemProviderLambda
import app.reflect.Callable
import app.refs.BoundFunctionReference
import app.saveable.StateHolder
import app.state.StateList
import app.text.StringsExt
import app.text.input.OffsetMapping
import app.text.input.TextFieldValue
import app.text.style.TextRange
import app.textfield.CursorBlinkLambda
import app.textfield.CursorDrawLambda
import app.textfield.DerivedValueLambda
import app.textfield.TextFieldState
import app.time.Durations
import app.timeline.FlowUtils
import app.ui.common.ButtonContentSingletons
import app.ui.common.ComposeUtils
import app.ui.kit.ComposeKit
import app.ui.layout.ContentScales
import app.ui.layout.SubcomposeLayouts
import app.ui.layout.SubcomposeState
import app.ui.measure.StackMeasurePolicy
import app.ui.model.ChannelInfo
import app.ui.modifier.Alignments
import app.ui.modifier.Modifier
import app.ui.modifier.Modifiers
import app.ui.node.UiNodeProperties
import app.ui.shared.BackdropState
import app.ui.shared.ContentTypeLabels
import app.ui.shared.ModifierExtensions
import app.ui.text.TextAlign
import app.ui3.Border
import app.ui3.ButtonShapes
import app.ui3.ButtonStyles
import app.ui3.ClickableSurfaces
import androidx.tv.material3.ColorScheme
import app.ui3.ColorSchemes
import app.ui3.IconComponent
import app.ui3.Shapes
import app.ui3.ShapesLocal
import app.ui3.SurfaceDefaults
import app.ui3.TextComponent
import app.ui3.ThemeLocal
import app.ui3.ThemeValues
import app.vod.ui.ChannelDrawer
import app.vod.ui.ChannelItem
import app.vod.ui.StateUpdater
import app.vod.ui.VodActionsKt
import com.rtx.nextv.R
import kotlin.jvm.internal.Lambda

/**
 * Several composable lambda bodies sharing one class; [switchId] selects which body runs.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for the subcompose-layout body. It always sets switchId to 3 and
     * stores the arguments out of call order: overlay into first, measureContent into second,
     * state into third and itemContent into fourth. That is exactly the slot layout the case-3
     * branch of renderContent casts back, so reordering either side breaks the casts.
     */
    constructor(
        state: MutableState<*>,
        measureContent: Function2<*, *, *>,
        overlay: Function3<*, *, *, *>,
        itemContent: Function4<*, *, *, *, *>
    ) : this(overlay, measureContent, state, itemContent, 3)

    /**
     * Runs the Surface-scoped bodies reached from invoke. Ids 3, 4 and 6 have their own branches,
     * and every id outside 0–7 falls into the final branch, which builds the home-section header
     * row. $dirty is the caller's change bitmask, and each branch first tests it to decide whether
     * composition may be skipped. Each branch then reads the four capture slots with the casts it
     * expects, so a slot holding another type fails with ClassCastException.
     */
    fun renderContent(`$this$Surface`: SurfaceScope, composer: Composer, `$dirty`: Int) {
        val `$composer` = composer
        // These shared values are read once up front. centerEnd, crop and modifier feed several
        // branches, and empty is the marker a remembered slot holds before anything has been
        // stored in it.
        val centerEnd = Alignments.centerEnd
        val crop = ContentScales.crop
        val modifier = Modifiers.empty
        val empty = Composers.empty
        when (switchId) {
            3 -> {
                // Skipping is tried only when bit 0 of $dirty is clear and bit 4 is set. For
                // example, 0x10 qualifies, while 0x11 and 0x00 do not. Even then the body is
                // skipped only if the composer itself reports that it is skipping.
                if ((`$dirty` and 0x11) == 16) {
                    val composerImpl = `$composer` as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = `$composer` as ComposerImpl
                // The measure policy is cached inside this group. It is rebuilt on first
                // composition, or when overlay, measureContent or itemContent reports a change.
                // The MutableState in third is passed in but is not a key, so replacing it with
                // another instance while the other three stay equal keeps the old policy.
                composerImpl.startReplaceableGroup(-1114372458)
                val overlay = first as Function3<*, *, *, *>
                val overlayChanged = composerImpl.changed(overlay)
                val measureContent = second as Function2<*, *, *>
                val contentChanged = overlayChanged or composerImpl.changed(measureContent)
                val itemContent = fourth as Function4<*, *, *, *, *>
                val invalid = contentChanged or composerImpl.changed(itemContent)
                val state = third as MutableState<*>
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = ComposeLambda(state, measureContent, overlay, itemContent)
                    composerImpl.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as Function2<*, *, *>
                // The group is closed before the layout call, which keeps the layout outside it.
                // The layout receives null as its first argument, followed by the cached policy.
                composerImpl.end(false)
                SubcomposeLayouts.layout(null, measurePolicy, composerImpl, 0, 1)
                return
            }

            4 -> {
                var dirty = `$dirty`
                // If the caller has not already set bits 1–3, the scope's own change is folded in
                // here: 4 when the composer reports that $this$Surface changed, 2 when it did not.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((`$composer` as ComposerImpl).changed(`$this$Surface`)) 4 else 2)
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and only the pattern 18 (bits 1 and 4) allows
                // skipping. Worked case: an incoming 0x10 with an unchanged scope becomes 0x12,
                // masks to 18 and may skip. With a changed scope it becomes 0x14, masks to 0x10,
                // and the body runs.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = `$composer` as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
                val composerImpl = `$composer` as ComposerImpl
                // The background draw lambda is cached per BackdropState. It is rebuilt only when
                // the composer reports that object changed, then handed to the drawing call
                // together with the first modifier.
                composerImpl.startReplaceGroup(1756130659)
                val backdrop = first as BackdropState
                val backdropChanged = composerImpl.changed(backdrop)
                var rememberedDraw = composerImpl.rememberedValue()
                if (backdropChanged || rememberedDraw === empty) {
                    rememberedDraw = ChannelDrawer(backdrop, 0)
                    composerImpl.updateRememberedValue(rememberedDraw)
                }
                val onDraw = rememberedDraw as Function1<*, *>
                composerImpl.end(false)
                androidx.compose.foundation.a.b(fillModifier, onDraw, composerImpl, 6)
                // This group is opened whether or not the title shows, so the conditional title
                // content always sits inside the same group.
                composerImpl.startReplaceGroup(1756135655)
                // fourth holds a Boolean state. The title is drawn only while it is true, aligned
                // to centerEnd within the Surface scope and styled with the theme's titleStyle.
                val showTitle = fourth as MutableState<*>
                if (showTitle.value as Boolean) {
                    val titleModifier = `$this$Surface`.align(
                        androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.f_2.o(), 0.75f),
                        centerEnd
                    )
                    val title = VodActionsKt.title(second as ChannelItem)
                    val style = (composerImpl.consume(ThemeLocal.local) as ThemeValues).titleStyle
                    TextComponent.text(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style,
                        composerImpl, 0, 0, 65020
                    )
                }
                composerImpl.end(false)
                // The programme image appears only when TextChecks.hasText accepts the current
                // programme's imageUrl; a missing programme passes null to that check. The
                // programme is looked up again when the request is filled, rather than reusing the
                // earlier read.
                composerImpl.startReplaceGroup(1756147382)
                val item = second as ChannelItem
                val programme = item.channel.currentProgramme
                if (TextChecks.hasText(programme?.imageUrl)) {
                    val imageModifier = androidx.compose.ui.draw.a.a(
                        androidx.compose.foundation.layout.f_2.d(modifier, 1.0f),
                        0.75f
                    )
                    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val request = ChannelInfo(context)
                    val currentProgramme = item.channel.currentProgramme
                    request.data = currentProgramme?.imageUrl
                    Epg.asyncImage(imageModifier, request.build(), ContentScales.fillWidth, null, null, composerImpl, 454, 24)
                }
                composerImpl.end(false)
                // The poster is always rendered, aligned centerEnd and cropped, from
                // VodActionsKt.imageUrl(item, true).
                val posterModifier = `$this$Surface`.align(
                    androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.f_2.c(modifier, 0.45f), 0.7f),
                    centerEnd
                )
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val posterRequest = ChannelInfo(context)
                posterRequest.data = VodActionsKt.imageUrl(item, true)
                val poster = posterRequest.build()
                // The image-state callback receives both backdrop and showTitle, but only backdrop
                // is a remember key. A new showTitle instance with the same backdrop therefore
                // keeps the earlier callback.
                composerImpl.startReplaceGroup(1756173000)
                val backdropChangedAgain = composerImpl.changed(backdrop)
                var rememberedState = composerImpl.rememberedValue()
                if (backdropChangedAgain || rememberedState === empty) {
                    rememberedState = StateUpdater(backdrop, showTitle, 0)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val onImageState = rememberedState as Function1<*, *>
                composerImpl.end(false)
                Epg.asyncImage(posterModifier, poster, crop, centerEnd, onImageState, composerImpl, 3520, 0)
                // third holds an optional overlay. When present, it is composed after the poster
                // and receives only dirty and 0xe, which are the scope's change bits.
                val overlay = third as Function3<Any?, Any?, Any?, Any?>?
                overlay?.invoke(`$this$Surface`, composerImpl, dirty and 0xe)
                return
            }

            6 -> {
                // This is the same two-step test as branch 4, written as one expression. The
                // scope's change bits are added when absent, then the 0x5b mask must equal 18 and
                // the composer must be skipping.
                if (((if ((`$dirty` and 0xe) == 0) `$dirty` or (if ((`$composer` as ComposerImpl).changed(`$this$Surface`)) 4 else 2) else `$dirty`) and 0x5b) == 18) {
                    val composerImpl = `$composer` as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
                val composerImpl = `$composer` as ComposerImpl
                // The card background is cached per FavoriteChannel and ColorScheme pair, and it
                // is rebuilt when either one reports a change.
                composerImpl.startReplaceGroup(-1663791070)
                val favorite = first as FavoriteChannel
                val favoriteChanged = composerImpl.changed(favorite)
                val colors = second as ColorScheme
                val invalid = favoriteChanged or composerImpl.changed(colors)
                var rememberedDraw = composerImpl.rememberedValue()
                if (invalid || rememberedDraw === empty) {
                    rememberedDraw = CardBackgroundDrawer(10, favorite, colors)
                    composerImpl.updateRememberedValue(rememberedDraw)
                }
                val onDraw = rememberedDraw as Function1<*, *>
                composerImpl.end(false)
                androidx.compose.foundation.a.b(fillModifier, onDraw, composerImpl, 6)
                val rowModifier = androidx.compose.foundation.layout.f_2.d(
                    androidx.compose.foundation.layout.a.o(modifier, 12f),
                    1.0f
                )
                // From here until end(true) below, a layout node using StackMeasurePolicy is
                // emitted by hand. The logo, name and programme line that follow become its
                // children.
                val measurePolicy = StackMeasurePolicy.instance
                val interactionSource = third as InteractionSource
                val listState = fourth as ChannelListState
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = FlowUtils.materializeModifier(composerImpl, rowModifier)
                val factory = UiNodeProperties.constructor
                // The applier type is checked before any node work; a mismatch is routed to
                // ComposeUtils.invalidApplier.
                if (composerImpl.applier !is Applier) {
                    ComposeUtils.invalidApplier()
                }
                // A new node is created from the UiNodeProperties constructor only while
                // inserting; on recomposition the existing node is reused. In both cases the
                // measure policy, local map and modifier are then reapplied through
                // ComposeKit.updateNode.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeKit.updateNode(composerImpl, measurePolicy, UiNodeProperties.setMeasurePolicy)
                ComposeKit.updateNode(composerImpl, localMap, UiNodeProperties.setLocalMap)
                val setKeyHash = UiNodeProperties.setCompositeKeyHash
                // The composite key hash is written only on insertion, or when the remembered
                // value no longer equals the current compoundKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeKit.updateNode(composerImpl, materialized, UiNodeProperties.setModifier)
                val logoModifier = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
                val logoRequest = ChannelInfo(composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context)
                logoRequest.data = favorite.channel.logoUrl
                Epg.asyncImage(logoModifier, logoRequest.build(), crop, centerEnd, null, composerImpl, 3526, 16)
                // The name line and the programme line each get a marqueeWhenFocused modifier
                // built from the same InteractionSource, taken from third.
                val nameModifier = ModifierExtensions.marqueeWhenFocused(modifier, interactionSource, composerImpl, 6)
                val formatNames = listState.formatNames
                val channel = favorite.channel
                // When listState.formatNames is on, the value returned for channel.name by the
                // helper call is shown, unless it is null or blank, in which case the raw name is
                // used. With formatting off, the raw name is always shown.
                val displayName: String?
                if (formatNames) {
                    ContentTitlePatterns.BRACKET_TAG_REGEX
                    var cleanedName = com.google.firebase.auth.n_2.c(channel.name)
                    if (cleanedName == null || StringsExt.isBlank(cleanedName)) {
                        cleanedName = channel.name
                    }
                    displayName = cleanedName
                } else {
                    displayName = channel.name
                }
                val themeLocal = ThemeLocal.local
                TextComponent.text(
                    displayName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composerImpl.consume(themeLocal) as ThemeValues).bodyStyle, composerImpl, 0, 3120, 55292
                )
                val programmeModifier = androidx.compose.ui.draw.a.a(
                    ModifierExtensions.marqueeWhenFocused(modifier, interactionSource, composerImpl, 6),
                    0.8f
                )
                // The subtitle is the current programme's title. A missing programme or a blank
                // title falls back to the no_epg_found string resource, which is read inside this
                // group.
                composerImpl.startReplaceGroup(-240107862)
                val programme = channel.currentProgramme
                val programmeTitle: String? = if (programme != null) {
                    programme.title
                } else {
                    null
                }
                val subtitle = if (programmeTitle == null || StringsExt.isBlank(programmeTitle)) {
                    ComposeUtils.stringResource(R.string.no_epg_found, composerImpl)
                } else {
                    programmeTitle
                }
                composerImpl.end(false)
                TextComponent.text(
                    subtitle, programmeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    (composerImpl.consume(themeLocal) as ThemeValues).captionStyle, composerImpl, 0, 3120, 55292
                )
                // end(true) closes the node opened by startReusableNode. The archive icon below is
                // emitted outside that node and is placed through the Surface scope at bottomStart
                // instead.
                composerImpl.end(true)
                // The archive icon appears only when Durations.compare ranks archiveDuration above
                // 0L; a zero or smaller duration shows nothing.
                if (Durations.compare(channel.archiveDuration, 0L) > 0) {
                    val iconModifier = androidx.compose.foundation.layout.f_2.k(
                        `$this$Surface`.align(androidx.compose.foundation.layout.a.o(modifier, 6f), Alignments.bottomStart),
                        16f
                    )
                    IconComponent.icon(Epg.archiveIcon(), null, iconModifier, 0L, composerImpl, 48, 8)
                }
                return
            }

            else -> {
                // 0x51 keeps bits 0, 4 and 6, and skipping is possible only when bit 4 alone among
                // them is set. For example, 0x10 or 0x12 may skip, but 0x11 or 0x50 may not.
                if ((`$dirty` and 0x51) == 16) {
                    val composerImpl = `$composer` as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a.q(
                    androidx.compose.foundation.layout.a.q(
                        androidx.compose.foundation.layout.f_2.e(modifier, 1.0f),
                        12f,
                        0.0f,
                        2
                    ),
                    0.0f,
                    20f,
                    1
                )
                // The row places its children with 16f spacing from Arrangements.spacedBy and
                // centres them vertically.
                val verticalAlignment = Alignments.centerVertically
                val arrangement = Arrangements.spacedBy(16f)
                val homeItem = first as HomeItem
                val onFirstAction = second as Function0<*>
                val onSecondAction = third as Function0<*>
                val scrollState = fourth as MutableState<*>
                // As in the favourite card, the row node is emitted by hand: created while
                // inserting, reused otherwise, with its policy, local map, key hash and modifier
                // reapplied. end(true) near the bottom closes it after the title and both buttons.
                val rowPolicy = Rows.measurePolicy(arrangement, verticalAlignment, `$composer`, 54)
                val composerImpl = `$composer` as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = FlowUtils.materializeModifier(`$composer`, rowModifier)
                val factory = UiNodeProperties.constructor
                if (composerImpl.applier !is Applier) {
                    ComposeUtils.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeKit.updateNode(`$composer`, rowPolicy, UiNodeProperties.setMeasurePolicy)
                ComposeKit.updateNode(`$composer`, localMap, UiNodeProperties.setLocalMap)
                val setKeyHash = UiNodeProperties.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeKit.updateNode(`$composer`, materialized, UiNodeProperties.setModifier)
                // The title gets weight 1f and is the only weighted child in this row.
                val weightedModifier = LayoutHelpers.weight(modifier, 1.0f)
                composerImpl.startReplaceGroup(7154010)
                // The derived state is remembered with no key. It is built once from the first
                // scrollState seen and is kept even if a different MutableState arrives later in
                // fourth.
                var rememberedDerived = composerImpl.rememberedValue()
                if (rememberedDerived === empty) {
                    rememberedDerived = ComposeKit.derivedState(DerivedValueLambda(scrollState, 5))
                    composerImpl.updateRememberedValue(rememberedDerived)
                }
                val derived = rememberedDerived as State<*>
                composerImpl.end(false)
                // applyState ties the title modifier to that derived value.
                val titleModifier = ModifierExtensions.applyState(weightedModifier, derived)
                // Each section picks its label inside its own replaceable group. Combined labels
                // are built by plain concatenation in the shape "<recently_watched> (<vod>)" or
                // "<recently_added> (<Movies label>)".
                composerImpl.startReplaceGroup(-1978137271)
                val title: String
                when (homeItem.section) {
                    HomeSection.TrendingMovies -> {
                        composerImpl.startReplaceGroup(-17331902)
                        title = ComposeUtils.stringResource(R.string.trending_movies, composerImpl)
                        composerImpl.end(false)
                    }

                    HomeSection.TrendingSeries -> {
                        composerImpl.startReplaceGroup(-17328926)
                        title = ComposeUtils.stringResource(R.string.trending_series, composerImpl)
                        composerImpl.end(false)
                    }

                    HomeSection.PendingVod -> {
                        composerImpl.startReplaceGroup(-17326033)
                        title = ComposeUtils.stringResource(R.string.recently_watched, composerImpl) + " (" +
                                ComposeUtils.stringResource(R.string.vod, composerImpl) + ")"
                        composerImpl.end(false)
                    }

                    HomeSection.PendingChannel -> {
                        composerImpl.startReplaceGroup(-17321620)
                        title = ComposeUtils.stringResource(R.string.recently_watched, composerImpl) + " (" +
                                ContentTypeLabels.label(ContentType.Live) + ")"
                        composerImpl.end(false)
                    }

                    HomeSection.RecentlyAddedMovies -> {
                        composerImpl.startReplaceGroup(-17317140)
                        title = ComposeUtils.stringResource(R.string.recently_added, composerImpl) + " (" +
                                ContentTypeLabels.label(ContentType.Movies) + ")"
                        composerImpl.end(false)
                    }

                    HomeSection.RecentlyAddedSeries -> {
                        composerImpl.startReplaceGroup(-17312660)
                        title = ComposeUtils.stringResource(R.string.recently_added, composerImpl) + " (" +
                                ContentTypeLabels.label(ContentType.Series) + ")"
                        composerImpl.end(false)
                    }

                    HomeSection.FavoriteVod -> {
                        composerImpl.startReplaceGroup(-17308437)
                        title = ComposeUtils.stringResource(R.string.my_watchlist, composerImpl) + " (" +
                                ComposeUtils.stringResource(R.string.vod, composerImpl) + ")"
                        composerImpl.end(false)
                    }

                    HomeSection.LiveGroups -> {
                        composerImpl.startReplaceGroup(-17304324)
                        title = ComposeUtils.stringResource(R.string.my_groups, composerImpl)
                        composerImpl.end(false)
                    }

                    else -> {
                        // Any section outside the eight handled ones closes its inner group and
                        // then throws UnexpectedBranchException. Adding a HomeSection value
                        // without a branch here therefore fails during composition.
                        composerImpl.startReplaceGroup(-17843307)
                        composerImpl.end(false)
                        throw UnexpectedBranchException(0, 0)
                    }
                }
                // This closes the group opened before the when; the throwing branch never reaches
                // it.
                composerImpl.end(false)
                val themeLocal = ThemeLocal.local
                TextComponent.text(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((`$composer` as ComposerImpl).consume(themeLocal) as ThemeValues).titleStyle, `$composer`, 0, 3120, 55292
                )
                ButtonStyles.defaultShape
                val buttonColor = Color.unspecified
                // Both buttons share one colour set built from Color.unspecified. The first uses
                // fixed leading content. The second uses content remembered under a constant key,
                // built by SectionActionsLambda around this homeItem.
                ComposeKit.button(
                    onFirstAction, modifier, false, null, ButtonStyles.colors(buttonColor, 0L, 0L, 0L, `$composer`, 254), null,
                    ButtonContentSingletons.leadingContent, `$composer`, 48, 892
                )
                ComposeKit.button(
                    onSecondAction, modifier, false, null, ButtonStyles.colors(buttonColor, 0L, 0L, 0L, `$composer`, 254), null,
                    ComposableLambdas.rememberLambda(-2062039559, SectionActionsLambda(homeItem, 12), `$composer`), `$composer`, 48, 892
                )
                // This closes the row node opened by startReusableNode above.
                composerImpl.end(true)
                return
            }
        }
    }

    /**
     * Entry point, called with a scope or modifier, a Composer and a boxed Int of change flags.
     * The type of the first argument depends on switchId. Every case returns Unit except 2, which
     * returns a Modifier. Ids 3, 4, 6 and anything outside 0–7 are forwarded to renderContent with
     * the same three arguments.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // modifier starts as Modifiers.empty. Branch 2 replaces it with the cursor-drawing
        // modifier only when every drawing condition holds, and the other branches use it as the
        // base of their own modifier chains.
        var modifier: Modifier = Modifiers.empty
        val empty = Composers.empty
        when (switchId) {
            0 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If bits 1–2 are unset, the scope's change is computed here. Bit 3 of changed
                // chooses changedInstance over changed, and the result adds 4 for a change or 2
                // for no change.
                val dirty = if ((6 and changed) == 0) {
                    changed or (if (!(if ((changed and 8) == 0) (composer as ComposerImpl).changed(scope) else (composer as ComposerImpl).changedInstance(scope))) 2 else 4)
                } else {
                    changed
                }
                // 0x13 keeps bits 0, 1 and 4, and only 18 (bits 1 and 4 set, bit 0 clear) lets the
                // composer skip. For example, 0x10 with an unchanged scope becomes 0x12 and may
                // skip.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val visibleStates = first as StateList
                    val composerImpl = composer as ComposerImpl
                    // The dispose callback depends on the state list, the item key in second and
                    // the transition state. A change in any of them, or first composition,
                    // rebuilds it before it is registered as a disposable effect tied to the
                    // scope.
                    val statesChanged = composerImpl.changed(visibleStates) or composerImpl.changedInstance(second)
                    val transitionState = third as ContentTransitionState
                    val invalid = statesChanged or composerImpl.changedInstance(transitionState)
                    var rememberedDispose = composerImpl.rememberedValue()
                    if (invalid || rememberedDispose === empty) {
                        rememberedDispose = DisposeLambda(visibleStates, second, transitionState, 2)
                        composerImpl.updateRememberedValue(rememberedDispose)
                    }
                    Effects.disposableEffect(scope, rememberedDispose as Function1<*, *>, composerImpl)
                    // Every composition writes this scope's transition into targetSizeMap under
                    // the item key, overwriting any earlier entry for the same key.
                    val sizeMap = transitionState.targetSizeMap
                    sizeMap.put(second, (scope as VisibilityScopeImpl).transition)
                    // The content scope is remembered once, with no keys, and reused for as long
                    // as this slot lives.
                    var rememberedScope = composerImpl.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = TransitionContentScope()
                        composerImpl.updateRememberedValue(rememberedScope)
                    }
                    // The caller's content in fourth is then invoked with that scope, the item
                    // key, the composer and a changed value of 0.
                    val contentScope = rememberedScope as TransitionContentScope
                    (fourth as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope, second, composerImpl, 0)
                }
                return Unit
            }

            1 -> {
                val stateHolder = p1 as StateHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // fourth holds the State that supplies the item provider. The content factory and
                // the SubcomposeState are each created only on first composition, so later changes
                // to stateHolder or to that State object do not rebuild them.
                val itemProviderState = fourth as State<*>
                val composerImpl = composer as ComposerImpl
                var rememberedFactory = composerImpl.rememberedValue()
                if (rememberedFactory === empty) {
                    val itemProvider = ItemProviderLambda(itemProviderState, 2)
                    rememberedFactory = ItemContentFactory(stateHolder, itemProvider)
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                val contentFactory = rememberedFactory as ItemContentFactory
                var rememberedSubcompose = composerImpl.rememberedValue()
                if (rememberedSubcompose === empty) {
                    val reusePolicy = ItemReusePolicy(contentFactory)
                    rememberedSubcompose = SubcomposeState(reusePolicy)
                    composerImpl.updateRememberedValue(rememberedSubcompose)
                }
                val subcomposeState = rememberedSubcompose as SubcomposeState
                // This group surrounds the prefetch setup whether prefetchState is null or not.
                // With null, no scheduler and no prefetch effect are created.
                composerImpl.startReplaceGroup(6620614)
                val prefetchState = first as PrefetchState?
                if (prefetchState != null) {
                    composerImpl.startReplaceGroup(6621830)
                    // The prefetch scheduler is tied to the hosting View read from the composition
                    // locals, and it is rebuilt if that View changes.
                    val view = composerImpl.consume(AndroidCompositionLocals_androidKt.f) as View
                    val viewChanged = composerImpl.changed(view)
                    var rememberedScheduler = composerImpl.rememberedValue()
                    if (viewChanged || rememberedScheduler === empty) {
                        rememberedScheduler = PrefetchScheduler(view)
                        composerImpl.updateRememberedValue(rememberedScheduler)
                    }
                    val scheduler = rememberedScheduler as PrefetchScheduler
                    composerImpl.end(false)
                    // The PrefetchDisposable is recreated when any of the four objects reports a
                    // change through changed or changedInstance. The same four objects also serve
                    // as the keys passed to disposableEffectKeys.
                    val keys = arrayOf<Any?>(prefetchState, contentFactory, subcomposeState, scheduler)
                    val invalid = composerImpl.changed(prefetchState) or composerImpl.changedInstance(contentFactory) or
                            composerImpl.changedInstance(subcomposeState) or composerImpl.changedInstance(scheduler)
                    var rememberedEffect = composerImpl.rememberedValue()
                    if (invalid || rememberedEffect === empty) {
                        rememberedEffect = PrefetchDisposable(prefetchState, contentFactory, subcomposeState, scheduler, 2)
                        composerImpl.updateRememberedValue(rememberedEffect)
                    }
                    Effects.disposableEffectKeys(keys, rememberedEffect as Function1<*, *>, composerImpl)
                }
                composerImpl.end(false)
                // second is the caller's modifier; it is combined here with prefetchState, which
                // may be null.
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(second as Modifier, prefetchState)
                val factoryChanged = composerImpl.changed(contentFactory)
                val measurePolicy = third as Function2<*, *, *>
                // The policy handed to the layout is rebuilt when the content factory or the
                // caller's policy in third changes. The layout then runs against the remembered
                // SubcomposeState.
                val invalid = factoryChanged or composerImpl.changed(measurePolicy)
                var rememberedPolicy = composerImpl.rememberedValue()
                if (invalid || rememberedPolicy === empty) {
                    rememberedPolicy = androidx.compose.foundation.layout.c_2(3, contentFactory, measurePolicy)
                    composerImpl.updateRememberedValue(rememberedPolicy)
                }
                SubcomposeLayouts.layoutWithState(subcomposeState, layoutModifier, rememberedPolicy as Function2<*, *, *>, composerImpl, 8, 0)
                return Unit
            }

            2 -> {
                val base = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-84507373)
                // The cursor animation object is remembered once for this slot and shared by the
                // blink effect and the draw lambda.
                var rememberedCursor = composerImpl.rememberedValue()
                if (rememberedCursor === empty) {
                    rememberedCursor = CursorAnimation()
                    composerImpl.updateRememberedValue(rememberedCursor)
                }
                val cursorAnimation = rememberedCursor as CursorAnimation
                val cursorBrush = first as Brush
                // A solid brush holding the value 16 draws no cursor.
                val drawCursor = if (cursorBrush is SolidColor && cursorBrush.value.value == 16UL) 0 else 1
                // The cursor is drawn only when the window has focus, the field state reports
                // focus, the selection is collapsed and drawCursor is 1. If any of these fails,
                // modifier stays Modifiers.empty, and that is what this branch returns, not base.
                if ((composerImpl.consume(CompositionLocals.localWindowInfo) as WindowInfo as WindowInfoImpl).isWindowFocused) {
                    val fieldState = second as TextFieldState
                    if (fieldState.hasFocus()) {
                        val textValue = third as TextFieldValue
                        if (TextRange.isCollapsed(textValue.selection) && drawCursor != 0) {
                            val selection = textValue.selection
                            val range = TextRange(selection)
                            // The blink lambda is rebuilt only when the animation instance
                            // changes. launchedEffect receives the text and the caret range as its
                            // leading arguments, ahead of that lambda.
                            val cursorChanged = composerImpl.changedInstance(cursorAnimation)
                            var rememberedBlink = composerImpl.rememberedValue()
                            if (cursorChanged || rememberedBlink === empty) {
                                rememberedBlink = CursorBlinkLambda(cursorAnimation, null)
                                composerImpl.updateRememberedValue(rememberedBlink)
                            }
                            val blinkEffect = rememberedBlink as Function2<*, *, *>
                            Effects.launchedEffect(textValue.text, range, blinkEffect, composerImpl)
                            // The draw lambda depends on five inputs: the animation, offset
                            // mapping, text value, field state and brush. Any reported change
                            // rebuilds it before it is attached to base.
                            val cursorChangedAgain = composerImpl.changedInstance(cursorAnimation)
                            val offsetMapping = fourth as OffsetMapping
                            val invalid = cursorChangedAgain or composerImpl.changedInstance(offsetMapping) or
                                    composerImpl.changed(textValue) or composerImpl.changedInstance(fieldState) or
                                    composerImpl.changed(cursorBrush)
                            var rememberedDraw = composerImpl.rememberedValue()
                            if (invalid || rememberedDraw === empty) {
                                rememberedDraw = CursorDrawLambda(cursorAnimation, offsetMapping, textValue, fieldState, cursorBrush, 0)
                                composerImpl.updateRememberedValue(rememberedDraw)
                            }
                            modifier = androidx.compose.ui.draw.a.f(base, rememberedDraw as Function1<*, *>)
                        }
                    }
                }
                // The group opened at the top closes on every path, including the ones that draw
                // nothing.
                composerImpl.end(false)
                return modifier
            }

            3 -> {
                renderContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            4 -> {
                renderContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            5 -> {
                val scope = p1 as DialogScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Dialog button: 0x51 keeps bits 0, 4 and 6, and only the value 16 permits
                // skipping, and then only when the composer reports that it is skipping.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The button's modifier chain is bound to the FocusRequester held in first.
                    val buttonModifier = androidx.compose.ui.focus.a.k(
                        androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.f_2.f(modifier, 56f), 1.0f),
                        first as FocusRequester
                    )
                    Border.none
                    // Both the resting and the focused border use a 2f stroke. The resting colour
                    // comes from the scheme's borderState value, and the focused colour from
                    // focusedBorderColor.
                    val borderWidth = 2f
                    val colorSchemeLocal = ColorSchemes.localColorScheme
                    val composerImpl = composer as ComposerImpl
                    val borderStroke = androidx.compose.foundation.a.a(
                        borderWidth,
                        ((composerImpl.consume(colorSchemeLocal) as ColorScheme).borderState.value as Color).value
                    )
                    val border = Border(borderStroke, null, 6)
                    val focusedStroke = androidx.compose.foundation.a.a(
                        borderWidth,
                        (composerImpl.consume(colorSchemeLocal) as ColorScheme).focusedBorderColor()
                    )
                    val borders = SurfaceDefaults.border(border, Border(focusedStroke, null, 6), composer, 28)
                    // The surface colours come from the current scheme: its containerColor, and
                    // the same scheme raised to elevation 12f.
                    val elevatedColor = ColorSchemes.atElevation(composerImpl.consume(colorSchemeLocal) as ColorScheme, 12f)
                    val colors = SurfaceDefaults.colors(
                        (composerImpl.consume(colorSchemeLocal) as ColorScheme).containerColor(),
                        elevatedColor,
                        composer,
                        0,
                        250
                    )
                    val shape = (composerImpl.consume(ShapesLocal.local) as Shapes).defaultShape
                    // The theme's default shape fills all five ButtonShapes slots, so every slot
                    // gets the same outline.
                    val shapes = ButtonShapes(shape, shape, shape, shape, shape)
                    val scale = SurfaceDefaults.scale(0.0f, 1.0f, 29)
                    val targetFocus = second as FocusRequester
                    // Clicking moves focus to the FocusRequester in second. A bound reference to
                    // its requestFocus is remembered and replaced only when that requester
                    // changes.
                    composerImpl.startReplaceGroup(-241002210)
                    val focusChanged = composerImpl.changed(targetFocus)
                    var rememberedClick = composerImpl.rememberedValue()
                    if (focusChanged || rememberedClick === empty) {
                        val requestFocus = BoundFunctionReference(
                            0, targetFocus, FocusRequester::class.java, "requestFocus", "requestFocus()V", 0
                        )
                        composerImpl.updateRememberedValue(requestFocus)
                        rememberedClick = requestFocus
                    }
                    val reference = rememberedClick as Callable<*>
                    composerImpl.end(false)
                    val onClick = reference as Function0<*>
                    // The dialog content lambda gets the same target requester, the MutableState
                    // in third and the DialogController in fourth, and it is remembered under a
                    // constant key.
                    val valueState = third as MutableState<*>
                    val dialogController = fourth as DialogController
                    ClickableSurfaces.surface(
                        onClick, buttonModifier, null, false, 0.0f, shapes, colors, scale, borders, null, null,
                        ComposableLambdas.rememberLambda(124179556, DialogContentLambda(targetFocus, valueState, dialogController, 4), composerImpl),
                        composerImpl, 0, 48, 1564
                    )
                }
                return Unit
            }

            6 -> {
                renderContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            7 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.d_2
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The player branch uses the same scope test as renderContent branch 4. It adds 4
                // or 2 for the box scope when bits 1–3 are unset, then skips only when the 0x5b
                // mask equals 18 and the composer reports that it is skipping.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(boxScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The overlay receives the scope's change bits with 0x11b0 OR-ed in; for
                    // example, changed 0x04 passes 0x11b4.
                    Epg.playerOverlay(boxScope, false, first as PlaybackController, composer, (changed and 0xe) or 0x11b0)
                    // An empty spacer is bound to the FocusRequester held in second.
                    Spacers.spacer(
                        androidx.compose.ui.focus.a.k(
                            androidx.compose.foundation.e_2.c(3, null, androidx.compose.foundation.layout.f_2.d(modifier, 1.0f), false),
                            second as FocusRequester
                        ),
                        composer,
                        0
                    )
                    PlayerKeys.qualifiers
                    val composerImpl = composer as ComposerImpl
                    // Two groups open here. The inner one, around the ViewModel lookup, ends right
                    // after it; the outer one ends once the dimming layer has been drawn.
                    composerImpl.startReplaceGroup(-1865580975)
                    composerImpl.startReplaceableGroup(1729797275)
                    // Without a ViewModelStoreOwner in scope, checkNotNull throws
                    // IllegalStateException with this message. Owners that have a default factory
                    // supply their own creation extras; all others get EmptyExtras.
                    val owner = checkNotNull(ViewModelOwners.current(composerImpl)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.instance
                    }
                    val viewModel = FlowUtils.viewModel(PlayerViewModel::class, owner, null, null, extras, composerImpl)
                    composerImpl.end(false)
                    // The dim level follows the ViewModel fetched just above: it targets 0.5f
                    // while that ViewModel's overlay is visible and 0.0f otherwise, animated under
                    // the given label.
                    val overlayAlpha = FloatAnimations.animateFloat(
                        if ((viewModel as PlayerViewModel).isOverlayVisible()) 0.5f else 0.0f,
                        null,
                        0.0f,
                        "PlayerScreen.Overlay.alpha",
                        composerImpl,
                        3072,
                        22
                    )
                    val fillModifier = androidx.compose.foundation.layout.f_2.d(modifier, 1.0f)
                    composerImpl.startReplaceGroup(-1604548680)
                    // The draw lambda is rebuilt whenever the animated value object reports a
                    // change.
                    val alphaChanged = composerImpl.changed(overlayAlpha)
                    var rememberedDraw = composerImpl.rememberedValue()
                    if (alphaChanged || rememberedDraw === empty) {
                        rememberedDraw = OverlayDrawLambda(overlayAlpha, 6)
                        composerImpl.updateRememberedValue(rememberedDraw)
                    }
                    val onDraw = rememberedDraw as Function1<*, *>
                    composerImpl.end(false)
                    androidx.compose.foundation.a.b(fillModifier, onDraw, composerImpl, 6)
                    composerImpl.end(false)
                    val controlsModifier = androidx.compose.ui.focus.a.k(
                        androidx.compose.foundation.layout.f_2.d(modifier, 1.0f),
                        third as FocusRequester
                    )
                    // The controls' visibility follows the PlayerViewModel held in fourth, not the
                    // one fetched from the owner above. The enter and exit transitions are built
                    // around PlayerTransitions.enterOffset and exitOffset, and the shown content
                    // is PlayerContent.controls.
                    Visibility.animatedVisibility(
                        (fourth as PlayerViewModel).isOverlayVisible(),
                        controlsModifier,
                        androidx.compose.animation.b_2.b(null, 3).b(androidx.compose.animation.b_2.g(PlayerTransitions.enterOffset)),
                        androidx.compose.animation.b_2.c(null, 3).b(androidx.compose.animation.b_2.i(PlayerTransitions.exitOffset)),
                        null,
                        PlayerContent.controls,
                        composer,
                        200064,
                        16
                    )
                }
                return Unit
            }

            else -> {
                // Every id not matched above also delegates to renderContent and lands in its
                // final branch, the home-section header row.
                renderContent(p1 as SurfaceScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
