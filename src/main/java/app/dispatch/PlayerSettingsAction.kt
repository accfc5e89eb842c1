/*
 * Builds the player settings page as three sections, or runs one of several small UI callbacks,
 * chosen by the integer kind passed at construction. The fields target, payload and flag carry
 * different data depending on the kind. invoke casts them to the types that kind expects, so a
 * mismatched kind and argument type fails with a ClassCastException. Kinds 0 to 3 are handled
 * quickly, and kinds 1 to 3 go through invokeUnit. Any other kind reads the current SettingsState
 * from a ReadableState and turns it into playback, framerate and advanced sections. The vector
 * icons those sections use are built lazily and kept in static holders shared across calls.
 */
package app.dispatch

import android.content.Context
import app.collect.ItemListBuilder
import app.content.CoroutineDispatchers
import app.settings.SettingsController
import app.device.DeviceInfo
import app.engines.EngineSupport
import app.failures.UnhandledCaseException
import app.flow.CoroutineUtils
import app.focus.FocusHandle
import app.graphics.IconColors
import app.graphics.SolidFill
import app.home3.SettingsState
import app.icons.PlaybackIcons
import app.input.InputSessionImpl
import app.keys.KeyedStore
import app.materialicons.MemoryIcon
import app.materialicons.MotionPhotosPauseIcon
import app.notify.NotificationIcons
import app.paths.PathFactory
import app.pathsteps.PathShortcuts
import app.home3.PlayerEngine
import app.player.PlayerFeature
import app.player.PlayerIconCache
import app.playersettings.EngineListHolder
import app.playersettings.PlayerEngineEntries
import app.playersettings.PlayerIcons
import app.playersettings.SetBufferSizeAction
import app.playersettings.SetBufferingLoaderAction
import app.playersettings.SetEngineAction
import app.playersettings.SetFastForwardAction
import app.playersettings.SetFastRewindAction
import app.playersettings.SetLowLatencyAction
import app.playersettings.SetMatchFramerateAction
import app.playersettings.SetShowToastAction
import app.playersettings.SettingFormatter
import app.settings.ChoiceSetting
import app.settings.SettingsIcon
import app.settings.SettingsSection
import app.settings.ToggleSetting
import app.settings.ValueSetting
import app.state.ReadableState
import app.content.StateHolder2
import app.content.getValue
import app.state.arcToRelative
import app.state.VectorPathBuilder
import app.ui.lambda.Duration
import app.util2.ListUtils
import app.vector.ArcNode
import app.vector.CloseNode
import app.vector.MoveNode
import app.vector.RelativeArcNode
import app.vector.RelativeLineNode
import app.vector.VectorDefaults
import app.vector.VectorIconBuilder
import kotlin.jvm.internal.Lambda

/**
 * Callback whose behaviour is selected by [kind]; kind 4 builds the player settings sections.
 */
class PlayerSettingsAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val flag: Boolean
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 0 callback. The repository becomes target, the focus handle becomes payload
     * and enabled becomes flag, which is the layout invoke reads for kind 0.
     */
    constructor(
        repo: SeriesRepository,
        focus: FocusHandle,
        enabled: Boolean
    ) : this(0, repo, focus, enabled)

    /**
     * General constructor whose parameter order differs from the primary one. target stays target,
     * state becomes payload, enabled becomes flag, and kind is passed last. When kind is outside 0
     * to 3, target must be a Context and state must hold a SettingsState.
     */
    constructor(
        target: Any?,
        enabled: Boolean,
        state: ReadableState,
        kind: Int
    ) : this(kind, target, state, enabled)

    /**
     * Handles kinds 0 to 3 inside the when and returns early. Every other kind falls through to
     * the section-building code below, which returns a list of three sections. Kind 0 always
     * returns true and kinds 1 to 3 return Unit, so callers get a different result type depending
     * on the kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val repo = target as SeriesRepository
                val on = payload as FocusHandle
                val next = !flag
                // The first activation of an unfocused repository only moves focus to the handle
                // and returns. The input session is therefore never shown in the same call that
                // takes focus, and a second invocation is needed.
                if (!repo.isFocused()) {
                    on.requestFocus()
                    return true
                }

                // next is the inverse of flag, so the input session is shown only when flag is
                // false. For example, with flag false and the repository already focused, next is
                // true and show() is called. With flag true, nothing further happens and the call
                // still returns true.
                if (next) {
                    val off = repo.inputSession
                    // A missing input session is skipped silently, and the call still reports
                    // true.
                    if (off != null) {
                        (off as InputSessionImpl).show()
                    }
                }
                return true
            }

            // These kinds do their work through side effects in invokeUnit. invoke then returns
            // Unit, which satisfies the Function0 contract.
            1, 2, 3 -> {
                invokeUnit()
                return kotlin.Unit
            }

            else -> {}
        }

        // The three slots are filled in a fixed order: 0 for playback control, 1 for framerate, 2
        // for advanced. Every path below assigns all three before the array is converted to a
        // list, so no slot is left null on return.
        val sections = arrayOfNulls<SettingsSection>(3)
        // Section building needs a Context for string resources and a ReadableState whose value is
        // a SettingsState. Every setting below calls getValue() again instead of reusing one
        // snapshot.
        val ctx = target as Context
        val playbackTitle = ctx.getString(com.rtx.nextv.R.string.playback_control)
        val engineState = payload as ReadableState
        val playbackItems = ItemListBuilder()
        val engineTitle = ctx.getString(com.rtx.nextv.R.string.player_engine)
        val engineIcon = PlayerIcons.playerEngine()
        val engineIconItem = SettingsIcon(engineIcon)
        val defaultEngines = EngineListHolder.list
        // The selected engine is passed as the choice's current value even when it is not in the
        // supported list built below. The list alone does not stop an unsupported engine from
        // showing as selected.
        val currentEngine = (engineState.getValue() as SettingsState).engine
        val allEngines = PlayerEngineEntries.entries
        // Only engines supported on this device are offered.
        val supportedEngines = ArrayList<Any?>()
        // The filter keeps engines in the order PlayerEngineEntries.entries lists them. If no
        // engine is supported on the device, the choice setting receives an empty option list.
        for (engine in allEngines) {
            if (EngineSupport.isSupported(engine as PlayerEngine, DeviceInfo.current())) {
                supportedEngines.add(engine)
            }
        }
        // Each setter action is given the same ReadableState. Changing a setting therefore goes
        // through that state, and a later rebuild reads the new value back.
        val engineAction = SetEngineAction(engineState, null)
        val engineFormatter = SettingFormatter.engineName
        playbackItems.add(
            ChoiceSetting(
                "PlayerPage.PlaybackControl.engine",
                engineTitle,
                engineIconItem,
                currentEngine,
                supportedEngines,
                engineAction,
                engineFormatter
            )
        )
        // The low-latency toggle is added only when flag is true and the engine is Mpv at this
        // moment. For example, with flag true and engine Mpv, the playback section holds four
        // items: engine, low latency, fast forward, fast rewind. In any other case it holds the
        // last three plus the engine item, three in total.
        if (flag) {
            val engine = (engineState.getValue() as SettingsState).engine
            val feature = PlayerFeature.SkipAhead
            // feature is fixed to SkipAhead just above, so the SkipAhead branch is the one taken.
            // Any other feature value throws UnhandledCaseException.
            when (feature) {
                PlayerFeature.SkipAhead -> {
                    // The engine is read again here rather than reusing currentEngine. The Mpv
                    // check therefore sees the state's value at this point.
                    if (engine == PlayerEngine.Mpv) {
                        val lowLatencyTitle = ctx.getString(com.rtx.nextv.R.string.low_latency)
                        // Icons are built on first use and cached in static fields.
                        var speedIcon = PlaybackIcons.speed
                        // The icon is built only when the static field is still null. Two calls
                        // racing on first use could each build an icon, and whichever writes last
                        // wins.
                        if (speedIcon == null) {
                            val builder = VectorIconBuilder(
                                "Rounded.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val fillType = VectorDefaults.defaultFillType
                            val color = IconColors.defaultColor
                            val fill = SolidFill(color)
                            // Unlike the other icons, this builder comes from PathFactory.startAt
                            // already positioned at its first point, so no moveTo follows.
                            val path = PathFactory.startAt(1, 19.46f, 10.0f)
                            path.arcToRelative(1.0f, 1.0f, false, -0.07f, 1.0f)
                            path.arcToRelative(7.55f, 7.55f, true, 0.52f, 1.81f)
                            path.arcToRelative(8.0f, 8.0f, true, -0.69f, 4.73f)
                            path.arcToRelative(1.0f, 1.0f, true, -0.89f, 0.53f)
                            path.horizontalLineTo(5.68f)
                            path.arcToRelative(1.0f, 1.0f, true, -0.89f, -0.54f)
                            (path.nodes as ArrayList<Any?>).add(ArcNode(8.0f, 8.0f, 0.0f, false, true, 13.0f, 6.06f))
                            path.arcToRelative(7.69f, 7.69f, true, 2.11f, 0.56f)
                            path.arcToRelative(1.0f, 1.0f, false, 1.0f, -0.07f)
                            path.arcToRelative(1.0f, 1.0f, false, -0.17f, -1.76f)
                            (path.nodes as ArrayList<Any?>).add(ArcNode(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
                            path.arcToRelative(2.0f, 2.0f, false, 1.72f, 1.0f)
                            path.horizontalLineToRelative(13.85f)
                            path.arcToRelative(2.0f, 2.0f, false, 1.74f, -1.0f)
                            path.arcToRelative(10.0f, 10.0f, false, 0.55f, -8.89f)
                            path.arcToRelative(1.0f, 1.0f, false, -1.75f, -0.11f)
                            path.close()
                            // The outer path is added first. Paths are added to the builder in
                            // order, so the needle path below is layered after it.
                            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill, 1.0f, 1.0f)
                            val needleFill = SolidFill(color)
                            // The needle is assembled as a raw node list rather than through a
                            // path builder. Its first node must be a MoveNode so the later
                            // relative nodes start from a known point, and CloseNode ends the
                            // shape.
                            val needleNodes = ArrayList<Any?>(32)
                            needleNodes.add(MoveNode(10.59f, 12.59f))
                            needleNodes.add(RelativeArcNode(2.0f, 2.0f, 0.0f, false, false, 2.83f, 2.83f))
                            needleNodes.add(RelativeLineNode(5.66f, -8.49f))
                            needleNodes.add(CloseNode.instance)
                            VectorIconBuilder.addPath(builder, needleNodes, needleFill, 1.0f, 1.0f)
                            // Storing the built icon in PlaybackIcons.speed is what lets later
                            // invocations skip the whole construction above.
                            speedIcon = builder.build()
                            PlaybackIcons.speed = speedIcon
                        }
                        val speedIconItem = SettingsIcon(speedIcon)
                        val lowLatency = (engineState.getValue() as SettingsState).lowLatency
                        val lowLatencyAction = SetLowLatencyAction(engineState, null)
                        playbackItems.add(
                            ToggleSetting(
                                "PlayerPage.PlaybackControl.lowLatency",
                                lowLatencyTitle,
                                null,
                                speedIconItem,
                                lowLatency,
                                lowLatencyAction,
                                68
                            )
                        )
                    }
                }

                else -> throw UnhandledCaseException(0, 0)
            }
        }
        // Fast-forward and fast-rewind follow the same pattern: a localized title, a lazily cached
        // icon, the current value, a setter bound to the state, and a formatter.
        val fastForwardTitle = ctx.getString(com.rtx.nextv.R.string.fast_forward_duration)
        var fastForwardIcon = PlaybackIcons.fastForward
        if (fastForwardIcon == null) {
            val builder = VectorIconBuilder("Outlined.FastForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val color = IconColors.defaultColor
            val fill = SolidFill(color)
            val path = VectorPathBuilder(1)
            path.moveTo(15.0f, 9.86f)
            path.lineTo(18.03f, 12.0f)
            path.lineTo(15.0f, 14.14f)
            path.verticalLineTo(9.86f)
            path.moveTo(6.0f, 9.86f)
            path.lineTo(9.03f, 12.0f)
            path.lineTo(6.0f, 14.14f)
            path.verticalLineTo(9.86f)
            path.moveTo(13.0f, 6.0f)
            path.verticalLineToRelative(12.0f)
            path.lineToRelative(8.5f, -6.0f)
            path.lineTo(13.0f, 6.0f)
            path.lineTo(13.0f, 6.0f)
            path.close()
            path.moveTo(4.0f, 6.0f)
            path.verticalLineToRelative(12.0f)
            path.lineToRelative(8.5f, -6.0f)
            path.lineTo(4.0f, 6.0f)
            path.lineTo(4.0f, 6.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill, 1.0f, 1.0f)
            fastForwardIcon = builder.build()
            PlaybackIcons.fastForward = fastForwardIcon
        }
        val fastForwardIconItem = SettingsIcon(fastForwardIcon)
        val fastForward = (engineState.getValue() as SettingsState).fastForwardDuration
        // The stored fast-forward duration is wrapped in Duration before it reaches ValueSetting.
        // Buffer size below is passed unwrapped.
        val fastForwardValue = Duration(fastForward)
        val fastForwardAction = SetFastForwardAction(engineState, null)
        val fastForwardFormatter = SettingFormatter.fastForward
        playbackItems.add(
            ValueSetting(
                "PlayerPage.PlaybackControl.fastForward",
                fastForwardTitle,
                fastForwardIconItem,
                fastForwardValue,
                fastForwardAction,
                fastForwardFormatter
            )
        )
        val fastRewindTitle = ctx.getString(com.rtx.nextv.R.string.fast_rewind_duration)
        // The fast-rewind icon is cached in PlayerIconCache, not in PlaybackIcons next to
        // fast-forward. Clearing one holder does not reset the other icon.
        var fastRewindIcon = PlayerIconCache.fastRewind
        if (fastRewindIcon == null) {
            val builder = VectorIconBuilder("Outlined.FastRewind", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val color = IconColors.defaultColor
            val fill = SolidFill(color)
            val path = VectorPathBuilder(1)
            path.moveTo(18.0f, 9.86f)
            path.verticalLineToRelative(4.28f)
            path.lineTo(14.97f, 12.0f)
            path.lineTo(18.0f, 9.86f)
            path.moveToRelative(-9.0f, 0.0f)
            path.verticalLineToRelative(4.28f)
            path.lineTo(5.97f, 12.0f)
            path.lineTo(9.0f, 9.86f)
            path.moveTo(20.0f, 6.0f)
            path.lineToRelative(-8.5f, 6.0f)
            path.lineToRelative(8.5f, 6.0f)
            path.lineTo(20.0f, 6.0f)
            path.close()
            path.moveTo(11.0f, 6.0f)
            path.lineToRelative(-8.5f, 6.0f)
            path.lineToRelative(8.5f, 6.0f)
            path.lineTo(11.0f, 6.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill, 1.0f, 1.0f)
            fastRewindIcon = builder.build()
            PlayerIconCache.fastRewind = fastRewindIcon
        }
        val fastRewindIconItem = SettingsIcon(fastRewindIcon)
        val fastRewind = (engineState.getValue() as SettingsState).fastRewindDuration
        val fastRewindValue = Duration(fastRewind)
        val fastRewindAction = SetFastRewindAction(engineState, null)
        val fastRewindFormatter = SettingFormatter.fastRewind
        playbackItems.add(
            ValueSetting(
                "PlayerPage.PlaybackControl.fastRewind",
                fastRewindTitle,
                fastRewindIconItem,
                fastRewindValue,
                fastRewindAction,
                fastRewindFormatter
            )
        )
        // Converting the builder into a list fixes the item order: engine, the optional low
        // latency, fast forward, fast rewind. The keys carry the section key as a prefix, for
        // example "PlayerPage.PlaybackControl.fastForward".
        val playbackList = ListUtils.build(playbackItems)
        sections[0] = SettingsSection("PlayerPage.PlaybackControl", playbackTitle, playbackList)

        // The framerate section always gets exactly two toggles, match framerate and toast
        // notification, with no flag or engine check.
        val afrItems = ItemListBuilder()
        val matchTitle = ctx.getString(com.rtx.nextv.R.string.match_framerate)
        // The slow-motion icon is cached on EngineSupport, the same object used above for the
        // device support check.
        var slowMotionIcon = EngineSupport.slowMotionVideo
        if (slowMotionIcon == null) {
            val builder = VectorIconBuilder("Outlined.SlowMotionVideo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val color = IconColors.defaultColor
            val fill = SolidFill(color)
            val path = VectorPathBuilder(1)
            path.moveTo(13.05f, 9.79f)
            path.lineTo(10.0f, 7.5f)
            path.verticalLineToRelative(9.0f)
            path.lineToRelative(3.05f, -2.29f)
            path.lineTo(16.0f, 12.0f)
            path.lineToRelative(-2.95f, -2.21f)
            path.close()
            path.moveTo(13.05f, 9.79f)
            path.lineTo(10.0f, 7.5f)
            path.verticalLineToRelative(9.0f)
            path.lineToRelative(3.05f, -2.29f)
            path.lineTo(16.0f, 12.0f)
            path.lineToRelative(-2.95f, -2.21f)
            path.close()
            path.moveTo(13.05f, 9.79f)
            path.lineTo(10.0f, 7.5f)
            path.verticalLineToRelative(9.0f)
            path.lineToRelative(3.05f, -2.29f)
            path.lineTo(16.0f, 12.0f)
            path.lineToRelative(-2.95f, -2.21f)
            path.close()
            path.moveTo(11.0f, 4.07f)
            path.lineTo(11.0f, 2.05f)
            path.curveToRelative(-2.01f, 0.2f, -3.84f, 1.0f, -5.32f, 2.21f)
            path.lineTo(7.1f, 5.69f)
            path.curveToRelative(1.11f, -0.86f, 2.44f, -1.44f, 3.9f, -1.62f)
            path.close()
            path.moveTo(5.69f, 7.1f)
            path.lineTo(4.26f, 5.68f)
            path.curveTo(3.05f, 7.16f, 2.25f, 8.99f, 2.05f, 11.0f)
            path.horizontalLineToRelative(2.02f)
            path.curveToRelative(0.18f, -1.46f, 0.76f, -2.79f, 1.62f, -3.9f)
            path.close()
            path.moveTo(4.07f, 13.0f)
            path.lineTo(2.05f, 13.0f)
            path.curveToRelative(0.2f, 2.01f, 1.0f, 3.84f, 2.21f, 5.32f)
            path.lineToRelative(1.43f, -1.43f)
            path.curveToRelative(-0.86f, -1.1f, -1.44f, -2.43f, -1.62f, -3.89f)
            path.close()
            path.moveTo(5.68f, 19.74f)
            path.curveTo(7.16f, 20.95f, 9.0f, 21.75f, 11.0f, 21.95f)
            path.verticalLineToRelative(-2.02f)
            path.curveToRelative(-1.46f, -0.18f, -2.79f, -0.76f, -3.9f, -1.62f)
            path.lineToRelative(-1.42f, 1.43f)
            path.close()
            path.moveTo(22.0f, 12.0f)
            path.curveToRelative(0.0f, 5.16f, -3.92f, 9.42f, -8.95f, 9.95f)
            path.verticalLineToRelative(-2.02f)
            path.curveTo(16.97f, 19.41f, 20.0f, 16.05f, 20.0f, 12.0f)
            path.reflectiveCurveToRelative(-3.03f, -7.41f, -6.95f, -7.93f)
            path.lineTo(13.05f, 2.05f)
            path.curveTo(18.08f, 2.58f, 22.0f, 6.84f, 22.0f, 12.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill, 1.0f, 1.0f)
            slowMotionIcon = builder.build()
            EngineSupport.slowMotionVideo = slowMotionIcon
        }
        val slowMotionIconItem = SettingsIcon(slowMotionIcon)
        // The toggle's initial checked state comes from the state's matchFramerate, and
        // SetMatchFramerateAction writes the change back through the same state.
        val matchFramerate = (engineState.getValue() as SettingsState).matchFramerate
        val matchAction = SetMatchFramerateAction(engineState, null)
        afrItems.add(
            ToggleSetting(
                "PlayerPage.Afr.match",
                matchTitle,
                null,
                slowMotionIconItem,
                matchFramerate,
                matchAction,
                64
            )
        )
        val toastTitle = ctx.getString(com.rtx.nextv.R.string.show_toast)
        // The notifications icon is cached in NotificationIcons, the same lazy pattern as the
        // other icons.
        var notificationsIcon = NotificationIcons.notifications
        if (notificationsIcon == null) {
            val builder = VectorIconBuilder("Outlined.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val color = IconColors.defaultColor
            val fill = SolidFill(color)
            val path = PathFactory.startAt(1, 12.0f, 22.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.horizontalLineToRelative(-4.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.close()
            path.moveTo(18.0f, 16.0f)
            path.verticalLineToRelative(-5.0f)
            path.curveToRelative(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
            path.lineTo(13.5f, 4.0f)
            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            path.verticalLineToRelative(0.68f)
            path.curveTo(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.verticalLineToRelative(5.0f)
            path.lineToRelative(-2.0f, 2.0f)
            path.verticalLineToRelative(1.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-1.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.close()
            path.moveTo(16.0f, 17.0f)
            path.lineTo(8.0f, 17.0f)
            path.verticalLineToRelative(-6.0f)
            path.curveToRelative(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
            path.reflectiveCurveToRelative(4.0f, 2.02f, 4.0f, 4.5f)
            path.verticalLineToRelative(6.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill, 1.0f, 1.0f)
            notificationsIcon = builder.build()
            NotificationIcons.notifications = notificationsIcon
        }
        val notificationsIconItem = SettingsIcon(notificationsIcon)
        // showToast is read the same way as the other toggles, with a fresh getValue() on the
        // shared state.
        val showToast = (engineState.getValue() as SettingsState).showToast
        val toastAction = SetShowToastAction(engineState, null)
        afrItems.add(
            ToggleSetting(
                "PlayerPage.Afr.notification",
                toastTitle,
                null,
                notificationsIconItem,
                showToast,
                toastAction,
                64
            )
        )
        val afrList = ListUtils.build(afrItems)
        // This section title is a literal string, while the other two section titles come from
        // string resources through ctx.
        sections[1] = SettingsSection("PlayerPage.Afr", "Framerate & resolution", afrList)

        // The advanced section always holds two items: the buffering-loader toggle and the
        // buffer-size value.
        val advancedTitle = ctx.getString(com.rtx.nextv.R.string.advanced_setup)
        val advancedItems = ItemListBuilder()
        val loaderTitle = ctx.getString(com.rtx.nextv.R.string.show_buffering_loader)
        // The pause-style icon is cached on MotionPhotosPauseIcon.cached and built at most once
        // per holder unless the field is cleared.
        var pauseIcon = MotionPhotosPauseIcon.cached
        if (pauseIcon == null) {
            val builder = VectorIconBuilder("Outlined.MotionPhotosPause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val color = IconColors.defaultColor
            val fill = SolidFill(color)
            val path = VectorPathBuilder(1)
            path.moveTo(2.88f, 7.88f)
            path.lineToRelative(1.54f, 1.54f)
            path.curveTo(4.15f, 10.23f, 4.0f, 11.1f, 4.0f, 12.0f)
            path.curveToRelative(0.0f, 4.41f, 3.59f, 8.0f, 8.0f, 8.0f)
            path.reflectiveCurveToRelative(8.0f, -3.59f, 8.0f, -8.0f)
            path.reflectiveCurveToRelative(-3.59f, -8.0f, -8.0f, -8.0f)
            path.curveToRelative(-0.9f, 0.0f, -1.77f, 0.15f, -2.58f, 0.42f)
            path.lineTo(7.89f, 2.89f)
            path.curveTo(9.15f, 2.32f, 10.54f, 2.0f, 12.0f, 2.0f)
            path.curveToRelative(5.52f, 0.0f, 10.0f, 4.48f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(-4.48f, 10.0f, -10.0f, 10.0f)
            path.reflectiveCurveTo(2.0f, 17.52f, 2.0f, 12.0f)
            path.curveTo(2.0f, 10.53f, 2.32f, 9.14f, 2.88f, 7.88f)
            path.close()
            path.moveTo(7.0f, 5.5f)
            path.curveTo(7.0f, 6.33f, 6.33f, 7.0f, 5.5f, 7.0f)
            path.reflectiveCurveTo(4.0f, 6.33f, 4.0f, 5.5f)
            path.reflectiveCurveTo(4.67f, 4.0f, 5.5f, 4.0f)
            path.reflectiveCurveTo(7.0f, 4.67f, 7.0f, 5.5f)
            path.close()
            path.moveTo(11.0f, 15.0f)
            path.horizontalLineTo(9.0f)
            path.verticalLineTo(9.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(15.0f)
            path.close()
            path.moveTo(15.0f, 15.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineTo(9.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineTo(15.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill, 1.0f, 1.0f)
            pauseIcon = builder.build()
            MotionPhotosPauseIcon.cached = pauseIcon
        }
        val pauseIconItem = SettingsIcon(pauseIcon)
        // The buffering-loader toggle uses the same trailing argument, 64, as the framerate
        // toggles. The low-latency toggle passes 68 instead.
        val showLoader = (engineState.getValue() as SettingsState).showBufferingLoader
        val loaderAction = SetBufferingLoaderAction(engineState, null)
        advancedItems.add(
            ToggleSetting(
                "PlayerPage.Advanced.bufferingLoader",
                loaderTitle,
                null,
                pauseIconItem,
                showLoader,
                loaderAction,
                64
            )
        )
        // The memory icon follows the same lazy pattern, cached on MemoryIcon.cached.
        var memoryIcon = MemoryIcon.cached
        if (memoryIcon == null) {
            val builder = VectorIconBuilder("Outlined.Memory", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val color = IconColors.defaultColor
            val fill = SolidFill(color)
            val path = VectorPathBuilder(1)
            path.moveTo(15.0f, 9.0f)
            path.lineTo(9.0f, 9.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(6.0f)
            path.lineTo(15.0f, 9.0f)
            path.close()
            // PathShortcuts.moveThenStep stands in for a move plus a first relative step. The
            // horizontal and vertical steps that follow continue from wherever it leaves the pen.
            PathShortcuts.moveThenStep(path, 13.0f, 13.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(21.0f, 11.0f)
            path.lineTo(21.0f, 9.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineTo(19.0f, 7.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineTo(15.0f, 3.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineTo(11.0f, 3.0f)
            path.lineTo(9.0f, 3.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(7.0f, 5.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(3.0f, 9.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(3.0f, 13.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(2.0f)
            path.close()
            path.moveTo(17.0f, 17.0f)
            path.lineTo(7.0f, 17.0f)
            path.lineTo(7.0f, 7.0f)
            path.horizontalLineToRelative(10.0f)
            path.verticalLineToRelative(10.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any?>, fill, 1.0f, 1.0f)
            memoryIcon = builder.build()
            MemoryIcon.cached = memoryIcon
        }
        val memoryIconItem = SettingsIcon(memoryIcon)
        // bufferSize is nullable and is handed to ValueSetting and its formatter as is. A missing
        // size reaches the UI as null rather than as a default number.
        val bufferSize: Int? = (engineState.getValue() as SettingsState).bufferSize
        val bufferSizeAction = SetBufferSizeAction(engineState, null)
        val bufferSizeFormatter = SettingFormatter.bufferSize
        // The title here is the literal "Buffer size" rather than a resource string.
        advancedItems.add(
            ValueSetting(
                "PlayerPage.Advanced.bufferSize",
                "Buffer size",
                memoryIconItem,
                bufferSize,
                bufferSizeAction,
                bufferSizeFormatter
            )
        )
        val advancedList = ListUtils.build(advancedItems)
        sections[2] = SettingsSection("PlayerPage.Advanced", advancedTitle, advancedList)
        // The returned list always has three sections, in the order playback control, framerate,
        // advanced.
        return ListUtils.toList(sections)
    }

    /**
     * Runs the side-effect kinds. Kind 1 and kind 2 return from their own branches. Every other
     * kind, including kind 3 as routed from invoke, reaches the coroutine launch at the end, which
     * expects target to be a SettingsController.
     */
    fun invokeUnit() {
        when (kind) {
            1 -> {
                // With flag false, kind 1 does nothing. With flag true, payload is used as a
                // String key and removed from the store's delegate.
                if (flag) {
                    val store = target as KeyedStore
                    val key = payload as String
                    store.delegate.removeKey(key)
                }
                return
            }

            2 -> {
                val enabled = flag

                // Kind 2 writes payload into the MutableState only when flag is true. For example,
                // flag true and payload "x" sets value to "x", while flag false leaves the state
                // untouched.
                return if (enabled) {
                    (target as androidx.compose.runtime.MutableState<Any?>).value = payload
                    return
                } else {
                    return
                }
            }

            else -> {}
        }

        // Reached for any kind other than 1 or 2. If invokeUnit is called directly with kind 0 or
        // a section-building kind, the cast fails because target is not a SettingsController.
        val repo = target as SettingsController

        // The work is handed to a coroutine on CoroutineDispatchers.primary, scoped to the
        // controller. The block comes from visibilityToggle(flag, payload), so this method only
        // schedules the block and does not run it itself.
        CoroutineUtils.launch(
            repo,
            CoroutineDispatchers.primary,
            null,
            visibilityToggle(flag, payload),
            2
        )
    }
}
