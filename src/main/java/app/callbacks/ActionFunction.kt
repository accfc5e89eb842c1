/*
 * Runs one of several small UI callbacks chosen by `kind`, using the three untyped constructor
 * values as that callback's inputs and casting them to whatever that kind needs. `invoke` is the
 * single entry point: some kinds compute and return a value (a list item provider, a parent
 * rectangle, a progress fraction, a colour, a parsed server config, a detail-screen action list),
 * and the rest delegate to `perform` and return `Unit`. `perform` holds the side-effect-only
 * kinds: drawing, scroll bookkeeping, listener removal, state writes and coroutine launches. The
 * class holds no mutable state of its own; anything shared lives in the snapshot states, refs and
 * static icon caches passed in or reached from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.callbacks

import android.content.Context
import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// Several small callbacks share this class; `kind` selects which one runs.
class ActionFunction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Dispatches on `kind`; a kind paired with values of the wrong types fails with a
     * ClassCastException at the first cast. Kinds 0, 1, 4, 5, 6, 9, 10, 11, 14, 15 and 16 run
     * `perform` and yield `Unit`; every kind not listed explicitly, including negative ones, falls
     * through to the detail-actions builder at the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                perform()
                return Unit
            }
            1 -> {
                perform()
                return Unit
            }
            2 -> {
                // The current interval content is read from the state on every call, so the
                // provider is always built from the latest content rather than a captured copy.
                val content = (first as runtime.State<*>).value as lazylist.ListIntervalContent
                val state = second as lazylist.ListState
                // The key-to-index map covers only the nearest range around the current scroll
                // position, not the whole list.
                val range = state.scrollPosition.nearestRangeState.value as ranges.IndexRange
                val keyIndexMap = lazykeys.KeyIndexMap(range, content)
                val itemScope = third as androidx.compose.foundation.lazy.a
                return lazylist.ListItemProvider(state, content, itemScope, keyIndexMap)
            }
            3 -> {
                val responderNode = first as relocation.ResponderNode
                // Returns null when the node yields no local rectangle; otherwise the node's
                // responder maps that rectangle into the parent's space.
                val rect = relocation.ResponderNode.localRectOf(responderNode, second as layout.Coordinates, third as Function0<*>)
                return if (rect != null) responderNode.responder.calculateRectForParent(rect) else null
            }
            4 -> {
                perform()
                return Unit
            }
            5 -> {
                perform()
                return Unit
            }
            6 -> {
                perform()
                return Unit
            }
            7 -> {
                val w = first as app.browse.ChannelViewModel
                val floatValue: Float
                // While the loading status is live, the progress value comes straight from the
                // animatable, whatever marker is current.
                if (w.loadingState.status.isLive()) {
                    floatValue = ((second as effects.Animatable).currentValue() as Number).toFloat()
                } else {
                    val wrapper = w.currentWrapper()
                    val loadingState = w.loadingState
                    // With a non-live status the current wrapper decides the source: a live marker
                    // uses the live-program progress, a replay marker uses the player position,
                    // and no wrapper gives 0.
                    floatValue = when (wrapper) {
                        is app.browse.LiveMarker -> {
                            when (loadingState.status.isLive()) {
                                true -> ((second as effects.Animatable).currentValue() as Number).toFloat()
                                // Inside this branch the status was just found non-live, so the
                                // progress is normally taken from the current program via
                                // `liveProgress`.
                                false -> progress.ProgressMath.liveProgress(loadingState.currentProgram())
                            }
                        }
                        is app.browse.ReplayMarker -> {
                            val program = wrapper.state
                            val current = loadingState.currentProgram()
                            // The replayed program counts as the one now loaded only when both its
                            // primary and secondary keys match; otherwise, or with no current
                            // program, the animatable value is used.
                            if (current == null || program.primaryKey != current.primaryKey || program.secondaryKey != current.secondaryKey) {
                                ((second as effects.Animatable).currentValue() as Number).toFloat()
                            } else {
                                val total = progress.ProgressMath.totalDuration(wrapper.state)
                                // Playback position divided by total duration: 30 minutes into a
                                // 60-minute program gives 0.5, while a position equal to the total
                                // gives 1.0, which the bound below turns into 0.
                                val ratio = time.Durations.ratio((third as player.PlayerHandle).playbackState().position(), total)
                                // Only a ratio within [0, 1) counts as progress.
                                val bounded: Double? = if (ratio.isNaN() || ratio < 0.0 || ratio >= 1.0) null else ratio
                                bounded?.toFloat() ?: 0.0f
                            }
                        }
                        // No wrapper yields zero progress.
                        null -> 0.0f
                    }
                }
                return floatValue
            }
            8 -> {
                // Reports whether the list belonging to the selected tab shows at least one item:
                // the Groups tab checks the second list state, the Channels tab the third.
                val tab = (first as app.browse.ChannelViewModel).tabs.selectedTab()
                return when (tab) {
                    app.browse.PickerTab.Groups ->
                        !((second as lazylist.ListState).layoutInfo() as lazylist.MeasureResult).visibleItems.isEmpty()
                    app.browse.PickerTab.Channels ->
                        !((third as lazylist.ListState).layoutInfo() as lazylist.MeasureResult).visibleItems.isEmpty()
                }
            }
            9 -> {
                perform()
                return Unit
            }
            10 -> {
                perform()
                return Unit
            }
            11 -> {
                perform()
                return Unit
            }
            12 -> {
                val selected = (first as runtime.State<*>).value as Boolean
                val palette = third as theme.Palette
                // Focus outranks selection: when the focus supplier returns true the focused
                // colour wins even if the item is selected; otherwise selected, then normal.
                val color = if ((second as Function0<*>).invoke() as Boolean) palette.focused()
                    else if (selected) palette.selected() else palette.normal()
                return compose.ColorValue(color)
            }
            13 -> {
                // Parses the URL, user and password fields into a server config; any exception
                // raised while parsing is caught and returned as a failure instead of being
                // thrown.
                val urlState = first as runtime.SnapshotState<*>
                val userState = second as runtime.SnapshotState<*>
                val passwordState = third as runtime.SnapshotState<*>
                val result: Any? = try {
                    // The scheme is the text before the first "://"; without that separator the
                    // whole input is taken, which is rejected below unless it equals one of the
                    // allowed names.
                    var scheme = collections.ListOps.firstOrNull(text.Strings.split(urlState.value as String, arrayOf("://"))) as String?
                    var protocolName = "http"
                    if (scheme != null) {
                        // Only http and https are accepted; anything else leaves the protocol at
                        // the http default rather than failing.
                        if (!util.Toolkit.setOf(arrayOf("http", "https")).contains(scheme)) {
                            scheme = null
                        }
                        if (scheme != null) {
                            protocolName = scheme
                        }
                    }
                    val parts = text.Strings.split(urlState.value as String, arrayOf("://"))
                    // Everything after the first "://" is rejoined with no separator, so further
                    // "://" sequences in the rest are dropped; with no separator the whole input
                    // is the address. Scheme https, then "://", then h:8080 gives the address
                    // h:8080.
                    val address = coroutines.TextJoin.join(if (parts.size != 1) collections.ListOps.tail(parts) else parts, "")
                    // The host is the part before the first colon, so h:8080 gives h.
                    val host = collections.ListOps.firstOrNull(text.Strings.split(address, arrayOf(":"))) as String?
                        ?: throw Exception("Cannot parse host")
                    // The port is the text after the last colon; it becomes 0 when that text is
                    // not an integer, so h:8080 gives 8080 and a bare h gives 0.
                    val portText = collections.ListOps.lastOrNull(text.Strings.split(address, arrayOf(":"))) as String?
                    val port = (if (portText != null) text.Numbers.toIntOrNull(portText) else null) ?: 0
                    val protocol = model.Protocols.fromName(protocolName)
                    val params = util.Toolkit.newParametersBuilder()
                    params.append("username", userState.value as String)
                    params.append("password", passwordState.value as String)
                    // User name and password travel as query parameters on the server URL, and the
                    // built URL is converted into the config that becomes the success value.
                    support.Shared.toConfig(net.ServerUrl(protocol, host, port, null, params.build(), 440))
                } catch (e: Throwable) {
                    // The failure value is wrapped in the same outcome type as a success, so
                    // callers inspect the outcome instead of catching.
                    results.Failure.of(e)
                }
                return core.Outcome(result)
            }
            14 -> {
                perform()
                return Unit
            }
            15 -> {
                perform()
                return Unit
            }
            16 -> {
                perform()
                return Unit
            }
            else -> {
                // Builds the ordered action list for the detail screen: play or resume actions
                // first, then other sources, watchlist, trailer, metadata report and
                // open-elsewhere, each only when its condition holds.
                val viewModel = first as app.detail.DetailViewModel
                val item = viewModel.media()
                val context = second as Context
                val scope = third as coroutines.Scope
                val actions = builders.ListBuilder()
                if (item is app.domain.entities.ChannelEntry) {
                    // Labels for channel entries use a Context resolved from the dependency
                    // container through a delegated property, not the `context` argument used
                    // later for the shared actions.
                    val container = app.injection.KodeinInjection.get().di()
                    val token = org.kodein.type.w_2.d(detail.VodContextType(0).superType) as org.kodein.type.n_2<Context>
                    val appContext = lazyinit.Injection.instance(container, org.kodein.type.c_2(token, Context::class.java))
                        .provideDelegate(null, detail.DetailActions.delegatedProperties[0])
                    val watchState = item.watchState
                    // Play and resume exclude each other: an entry with no watch state gets Play,
                    // one with a watch state gets Resume.
                    if (watchState == null) {
                        val icon = glyphs.PlayIcons.playIcon()
                        val label = (appContext.value as Context).getString(com.rtx.nextv.R.string.watch)
                        val onPlay = app.detail.EventLambda(item, 0)
                        actions.add(detail.Action("play", icon, label, onPlay))
                    }
                    if (watchState != null) {
                        val icon = glyphs.PlayIcons.playIcon()
                        // The label shows the minutes left, duration minus position: a 60-minute
                        // entry watched to minute 45 shows 15.
                        val label = (appContext.value as Context).getString(
                            com.rtx.nextv.R.string.minutes_remaining,
                            time.Durations.toLong(time.Durations.minus(watchState.duration, watchState.position), time.TimeUnitKind.MINUTES)
                        )
                        val onResume = app.detail.ReceiverEventLambda(item, 0)
                        actions.add(detail.Action("resume", icon, label, onResume))
                    }
                    // Restart is offered only when more than 10 minutes remain; with 15 left it
                    // appears, with 10 or fewer it does not.
                    if (watchState != null && time.Durations.compare(
                            time.Durations.minus(watchState.duration, watchState.position),
                            util.Toolkit.durationOf(10, time.TimeUnitKind.MINUTES)
                        ) > 0
                    ) {
                        val icon = common.Helpers.replayIcon()
                        val label = (appContext.value as Context).getString(com.rtx.nextv.R.string.restart)
                        val onRestart = app.detail.ReceiverEventLambda(item, 1)
                        actions.add(detail.Action("restart", icon, label, onRestart))
                    }
                } else if (item is app.domain.entities.Series) {
                    val episodes = item.episodes
                    // A series with no episodes gets no play actions at all; the shared actions
                    // below are still added.
                    if (!episodes.isEmpty()) {
                        val container = app.injection.KodeinInjection.get().di()
                        val token = org.kodein.type.w_2.d(detail.SeriesContextType(0).superType) as org.kodein.type.n_2<Context>
                        val appContext = lazyinit.Injection.instance(container, org.kodein.type.c_2(token, Context::class.java))
                            .provideDelegate(null, detail.DetailActions.delegatedProperties[1])
                        val empty = episodes.isEmpty()
                        // Index of the most recently watched episode.
                        var index = -1
                        if (!empty) {
                            val size = episodes.size
                            var latest: clock.Instant? = null
                            // Finds the index of the latest `lastWatched` instant. Episodes
                            // without a watch state count as the epoch default, and only a
                            // strictly later instant replaces the leader, so ties keep the earlier
                            // index and index 0 wins when nothing was watched.
                            for (i in 0 until size) {
                                val state = episodes[i].watchState
                                var watchedAt: clock.Instant? = state?.lastWatched
                                if (watchedAt == null) {
                                    watchedAt = model.TimeDefaults.epoch(clock.Instant.Companion)
                                }
                                if (latest == null || watchedAt.compareTo(latest) > 0) {
                                    index = i
                                    latest = watchedAt
                                }
                            }
                        }
                        // The chosen episode is kept only if it really has a watch state; this is
                        // what sends a never-watched series to the first-episode branch.
                        var current = collections.ListOps.getOrNull(index, episodes) as app.domain.entities.Episode?
                        if (current == null || current.watchState == null) {
                            current = null
                        }
                        // Nothing watched yet: offer the first episode in the list, labelled with
                        // its season and episode number.
                        if (current == null) {
                            val firstEpisode = collections.ListOps.first(episodes) as app.domain.entities.Episode
                            val icon = glyphs.PlayIcons.playIcon()
                            val label = (appContext.value as Context).getString(
                                com.rtx.nextv.R.string.season_num_and_episode_num,
                                firstEpisode.season, firstEpisode.number
                            )
                            val onPlay = app.detail.EventLambda(firstEpisode, 1)
                            actions.add(detail.Action("play_ep", icon, label, onPlay))
                        } else {
                            val state = current.watchState
                            if (state != null) {
                                // The next episode is the one after the most recently watched
                                // index; it is null when that episode is last in the list.
                                val next = collections.ListOps.getOrNull(index + 1, episodes) as app.domain.entities.Episode?
                                val position = state.position
                                val duration = state.duration
                                // Near the end of the current episode the next one starts from the beginning.
                                var choice: core.Duo? = null
                                if (next != null) {
                                    choice = core.Duo(next, false)
                                    // The next episode is kept only when fewer than 5 minutes
                                    // remain in the current one: 3 minutes left switches to the
                                    // next episode, 5 or more keeps the current one.
                                    if (time.Durations.compare(time.Durations.minus(duration, position), util.Toolkit.durationOf(5, time.TimeUnitKind.MINUTES)) >= 0) {
                                        choice = null
                                    }
                                }
                                if (choice == null) {
                                    // Resuming needs strictly more than 5 minutes left: 25 left
                                    // resumes, exactly 5 left starts the current episode from the
                                    // beginning, since the next-episode choice needs under 5.
                                    val resumable = time.Durations.compare(time.Durations.minus(duration, position), util.Toolkit.durationOf(5, time.TimeUnitKind.MINUTES)) > 0
                                    choice = core.Duo(current, resumable)
                                }
                                val episode = choice.first as app.domain.entities.Episode
                                val resumable = choice.second as Boolean
                                val icon = glyphs.PlayIcons.playIcon()
                                val label = (appContext.value as Context).getString(
                                    com.rtx.nextv.R.string.resume_season_episode,
                                    episode.season, episode.number
                                )
                                // The play action carries the chosen episode together with the
                                // resumable flag computed above.
                                val onPlay = detail.LiveMarkerHolder(episode, resumable)
                                actions.add(detail.Action("play_ep", icon, label, onPlay))
                                // Restart always points at the first episode in the list, not at
                                // the episode being resumed.
                                val firstEpisode = collections.ListOps.firstOrNull(episodes) as app.domain.entities.Episode?
                                if (firstEpisode != null) {
                                    val restartIcon = glyphs.PlayIcons.playIcon()
                                    val restartLabel = (appContext.value as Context).getString(com.rtx.nextv.R.string.restart)
                                    val onRestart = app.domain.entities.Watchable(firstEpisode, 0)
                                    actions.add(detail.Action("restart", restartIcon, restartLabel, onRestart))
                                }
                            }
                        }
                    }
                }
                // The label reports how many other sources exist; the action is skipped when the
                // list is empty.
                val otherSources = viewModel.otherSources
                if (!(otherSources.value as List<*>).isEmpty()) {
                    val icon = common.Helpers.sourcesIcon()
                    val label = context.getString(com.rtx.nextv.R.string.x_other_sources, (otherSources.value as List<*>).size)
                    val onSources = app.detail.EventLambda(viewModel, 2)
                    actions.add(detail.Action("other_sources", icon, label, onSources))
                }
                // The watchlist action is always added; only its icon and label switch between the
                // added and not-added forms.
                val favIcon = if (entities.Watchlist.isInWatchlist(item)) checks.CheckIcons.checkIcon() else adds.AddIcons.addIcon()
                val favLabel = context.getString(
                    if (entities.Watchlist.isInWatchlist(item)) com.rtx.nextv.R.string.added_to_my_watchlist
                    else com.rtx.nextv.R.string.add_to_my_watchlist
                )
                val onFav = app.detail.ItemEventLambda(viewModel, 1)
                actions.add(detail.Action("fav", favIcon, favLabel, onFav))
                // The trailer action appears only when a trailer URL is present.
                if ((viewModel.trailerUrl.value as String?) != null) {
                    // The movie icon is built once as a vector path and stored in a static field,
                    // so later calls reuse the cached instance.
                    var icon = viewkit.ViewSupport.localMoviesIcon
                    if (icon == null) {
                        val builder = vector.IconBuilder("Outlined.LocalMovies", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = compose.SolidFill(compose.ColorValue.DEFAULT)
                        val path = runtime.PathBuilder(1)
                        path.moveTo(14.0f, 5.0f)
                        path.verticalLineToRelative(14.0f)
                        path.horizontalLineToRelative(-4.0f)
                        path.lineTo(10.0f, 5.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.moveToRelative(6.0f, -2.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.lineTo(16.0f, 3.0f)
                        path.lineTo(8.0f, 3.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(6.0f, 5.0f)
                        path.lineTo(6.0f, 3.0f)
                        path.lineTo(4.0f, 3.0f)
                        path.verticalLineToRelative(18.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(8.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineTo(20.0f, 3.0f)
                        path.close()
                        path.moveTo(16.0f, 9.0f)
                        path.lineTo(16.0f, 7.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.close()
                        path.moveTo(6.0f, 9.0f)
                        path.lineTo(6.0f, 7.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(6.0f, 9.0f)
                        path.close()
                        path.moveTo(16.0f, 13.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.close()
                        path.moveTo(6.0f, 13.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(6.0f, 13.0f)
                        path.close()
                        path.moveTo(16.0f, 17.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.close()
                        path.moveTo(6.0f, 17.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(6.0f, 17.0f)
                        path.close()
                        // The finished path is added to the builder with full fill and stroke
                        // alpha, and the result is stored in the cache before use.
                        vector.IconBuilder.addPath(builder, path.nodes, fill, 1.0f, 1.0f)
                        icon = builder.build()
                        viewkit.ViewSupport.localMoviesIcon = icon
                    }
                    val label = context.getString(com.rtx.nextv.R.string.watch_trailer)
                    val onTrailer = app.detail.ItemEventLambda(viewModel, 0)
                    actions.add(detail.Action("trailer", icon, label, onTrailer))
                }
                // Unverified items get a metadata-report action whose icon is built lazily and
                // cached the same way as the trailer icon.
                if (!item.isVerified()) {
                    var icon = support.Shared.dangerousIcon
                    if (icon == null) {
                        val builder = vector.IconBuilder("Outlined.Dangerous", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = compose.SolidFill(compose.ColorValue.DEFAULT)
                        val path = runtime.PathBuilder(1)
                        path.moveTo(15.73f, 3.0f)
                        path.horizontalLineTo(8.27f)
                        path.lineTo(3.0f, 8.27f)
                        path.verticalLineToRelative(7.46f)
                        path.lineTo(8.27f, 21.0f)
                        path.horizontalLineToRelative(7.46f)
                        path.lineTo(21.0f, 15.73f)
                        path.verticalLineTo(8.27f)
                        path.lineTo(15.73f, 3.0f)
                        path.close()
                        path.moveTo(19.0f, 14.9f)
                        path.lineTo(14.9f, 19.0f)
                        path.horizontalLineTo(9.1f)
                        path.lineTo(5.0f, 14.9f)
                        path.verticalLineTo(9.1f)
                        path.lineTo(9.1f, 5.0f)
                        path.horizontalLineToRelative(5.8f)
                        path.lineTo(19.0f, 9.1f)
                        path.verticalLineTo(14.9f)
                        path.close()
                        path.moveTo(14.83f, 7.76f)
                        path.lineTo(12.0f, 10.59f)
                        path.lineTo(9.17f, 7.76f)
                        path.lineTo(7.76f, 9.17f)
                        path.lineTo(10.59f, 12.0f)
                        path.lineToRelative(-2.83f, 2.83f)
                        path.lineToRelative(1.41f, 1.41f)
                        path.lineTo(12.0f, 13.41f)
                        path.lineToRelative(2.83f, 2.83f)
                        path.lineToRelative(1.41f, -1.41f)
                        path.lineTo(13.41f, 12.0f)
                        path.lineToRelative(2.83f, -2.83f)
                        path.lineTo(14.83f, 7.76f)
                        path.close()
                        vector.IconBuilder.addPath(builder, path.nodes, fill, 1.0f, 1.0f)
                        icon = builder.build()
                        support.Shared.dangerousIcon = icon
                    }
                    val label = context.getString(com.rtx.nextv.R.string.report_bad_meta_data)
                    val onReport = app.detail.ItemEventLambda(viewModel, 2)
                    actions.add(detail.Action("bad_meta_data", icon, label, onReport))
                }
                // Channel entries also get an action that opens the entry in another app.
                if (item is app.domain.entities.ChannelEntry) {
                    // This icon uses the same build-once cache pattern, stored in its own static
                    // field.
                    var icon = meta.IconStore.multipleStop
                    if (icon == null) {
                        val builder = vector.IconBuilder("Outlined.MultipleStop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = compose.SolidFill(compose.ColorValue.DEFAULT)
                        val path = runtime.PathBuilder(1)
                        path.moveTo(17.0f, 4.0f)
                        path.lineToRelative(4.0f, 4.0f)
                        path.lineToRelative(-4.0f, 4.0f)
                        path.verticalLineTo(9.0f)
                        path.horizontalLineToRelative(-4.0f)
                        path.verticalLineTo(7.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.verticalLineTo(4.0f)
                        path.close()
                        path.moveTo(10.0f, 7.0f)
                        path.curveTo(9.45f, 7.0f, 9.0f, 7.45f, 9.0f, 8.0f)
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                        path.reflectiveCurveTo(10.55f, 7.0f, 10.0f, 7.0f)
                        path.close()
                        path.moveTo(6.0f, 7.0f)
                        path.curveTo(5.45f, 7.0f, 5.0f, 7.45f, 5.0f, 8.0f)
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                        path.reflectiveCurveTo(6.55f, 7.0f, 6.0f, 7.0f)
                        path.close()
                        path.moveTo(7.0f, 17.0f)
                        path.horizontalLineToRelative(4.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(7.0f)
                        path.verticalLineToRelative(-3.0f)
                        path.lineToRelative(-4.0f, 4.0f)
                        path.lineToRelative(4.0f, 4.0f)
                        path.verticalLineTo(17.0f)
                        path.close()
                        path.moveTo(14.0f, 17.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.curveTo(13.0f, 16.55f, 13.45f, 17.0f, 14.0f, 17.0f)
                        path.close()
                        path.moveTo(18.0f, 17.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.curveTo(17.0f, 16.55f, 17.45f, 17.0f, 18.0f, 17.0f)
                        path.close()
                        vector.IconBuilder.addPath(builder, path.nodes, fill, 1.0f, 1.0f)
                        icon = builder.build()
                        meta.IconStore.multipleStop = icon
                    }
                    val label = context.getString(com.rtx.nextv.R.string.open_in_other_app)
                    // The handler receives the coroutine scope, the item, the context and the view
                    // model, selected as variant 7 of that lambda class.
                    val onOpen = effects.ActionLambda(scope, item, context, viewModel, 7)
                    actions.add(detail.Action("other_app", icon, label, onOpen))
                }
                // The accumulated builder is converted into the list handed back to the caller.
                return lists.ListSupport.build(actions)
            }
        }
    }

    /**
     * Side-effect-only branch of the dispatch; it returns nothing, and any result travels through
     * the objects passed in. Called from `invoke`, its final branch runs only for kind 16.
     */
    fun perform() {
        when (kind) {
            0 -> {
                // The outline is written into the shared reference instead of returned, so the
                // caller reads `ref.element` after this call.
                val ref = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val shape = (second as BackgroundNode).shape
                val drawScope = third as drawing.ContentDrawScope
                val scopeImpl = drawScope as node.DrawScopeImpl
                // The outline is sized to the current canvas and follows its layout direction,
                // with the draw scope passed as the third argument.
                ref.element = shape.createOutline(scopeImpl.canvasScope.size(), scopeImpl.layoutDirection, drawScope)
            }
            1 -> {
                // Resumes queued bring-into-view requests from the end of the queue, updates
                // focused-child tracking, then stores a fresh scroll delta in the animation state.
                val contentNode = first as scroll.ContentInViewNode
                val queue = contentNode.requests
                // Resume every pending request whose bounds are already fully visible.
                while (queue.items.isNotEmpty()) {
                    val pending = queue.items
                    if (pending.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val last = pending.size - 1
                    // A request with null bounds does not stop the loop, so it is resumed as if it
                    // were already visible; the first request that is not fully visible stops the
                    // scan and stays queued.
                    val bounds = (pending.content[last] as scroll.Request).currentBounds.invoke() as geometry.Rect?
                    if (bounds != null && !contentNode.isMaxVisible(contentNode.viewportSize, bounds)) {
                        break
                    }
                    (pending.removeAt(pending.size - 1) as scroll.Request).continuation.resumeWith(Result.success(Unit))
                }
                // Once the focused child is fully inside the viewport, tracking stops; the scroll
                // delta is computed only after this flag and the queue have been updated.
                if (contentNode.trackingFocusedChild) {
                    val bounds = contentNode.focusedChildBounds()
                    if (bounds != null && contentNode.isMaxVisible(contentNode.viewportSize, bounds)) {
                        contentNode.trackingFocusedChild = false
                    }
                }
                (second as scroll.AnimationState).value = scroll.ContentInViewNode.calculateScrollDelta(contentNode, third as scroll.BringIntoViewSpec)
            }
            4 -> {
                val coordinator = first as node.Coordinator
                val canvas = second as compose.Canvas
                val layer = third as layers.GraphicsLayer
                // Draws the coordinator's content onto the given canvas using the given graphics
                // layer.
                coordinator.performDraw(canvas, layer)
            }
            5 -> {
                // Undoes two registrations: the attach-state listener on the view, and the pooling
                // listener in the view's holder.
                val view: View = first as platform.ComposeViewBase
                view.removeOnAttachStateChangeListener(second as compose.AttachListener)
                val listener = third as platform.PoolingListener
                viewkit.ViewSupport.holderOf(view).listeners.remove(listener)
            }
            6 -> {
                (third as runtime.SnapshotState<Any?>).value = forms.TextInput((second as runtime.SnapshotState<*>).value as String)
                (first as navigation.Navigator).close()
            }
            9 -> {
                // Nothing is launched while the busy state reads true; the busy state itself is
                // passed to the toggle task together with the callback.
                val busy = second as runtime.SnapshotState<*>
                if (!(busy.value as Boolean)) {
                    common.Helpers.launch(first as coroutines.Scope, null, null, toggle.ToggleTask(third as Function1<*, *>, busy, null), 3)
                }
            }
            10 -> {
                // Starts a media task for the item in the given scope, handing it the state passed
                // as the third value.
                common.Helpers.launch(first as coroutines.Scope, null, null, mediatask.MediaTask(second as app.domain.entities.MediaItem, third as runtime.State<*>, null), 3)
            }
            11 -> {
                // Starts a navigation task in the given scope with the navigator and the state
                // passed as the third value.
                common.Helpers.launch(first as coroutines.Scope, null, null, navtask.NavigationTask(second as navigation.Navigator, third as runtime.State<*>, null), 3)
            }
            14 -> {
                // The home-item list is changed only while the second state holds no item.
                if ((second as runtime.SnapshotState<*>).value as app.home3.HomeItem? == null) {
                    val preference = (first as app.settings.AppSettings).homeItems
                    val items = preference.get() as Iterable<*>
                    val clicked = third as app.home3.HomeItem
                    // Initial capacity comes from the stored collection's size when that size is
                    // known, otherwise 10.
                    val list = ArrayList<app.home3.HomeItem>(collections.IterableOps.sizeOrDefault(items, 10))
                    // Toggle the clicked entry, keep the others as they are.
                    for (homeItem in items as Iterable<app.home3.HomeItem>) {
                        val type = homeItem.type
                        // Every entry whose type equals the clicked type gets the opposite of the
                        // clicked item's flag, not of its own, while the others keep their flag;
                        // clicking an enabled item of type X disables all X entries. Order is
                        // preserved and new items are created.
                        val enabled = if (type == clicked.type) !clicked.enabled else homeItem.enabled
                        list.add(app.home3.HomeItem(enabled, type))
                    }
                    // The whole rebuilt list replaces the stored preference in one write.
                    preference.set(list)
                }
            }
            15 -> {
                (second as runtime.SnapshotState<Any?>).value = null
                (third as runtime.SnapshotState<Any?>).value = (first as app.settings.AppSettings).homeItems.get()
            }
            else -> {
                // Launches the load task for the repository through the launcher together with the
                // given snapshot state.
                launchers.StateLaunch.launchWith(first as coroutines.Scope, second as runtime.SnapshotState<*>, loaders.LoadTask(third as sources.SourceRepository, null))
            }
        }
    }
}
