/*
 * Holds one callback object that does a different job depending on the integer kind it was built
 * with, using its two captured values, target and argument, as the inputs for that job. Every call
 * enters through invoke(Any?), which casts the incoming value and either handles it inline or
 * hands it to create, read, write, draw or the invoke(Throwable?) overload. Each of those helpers
 * switches on kind again. The kinds cover drawing, layout placement, pointer and touch input,
 * navigation options, list building, completion handlers and database reads and writes. A kind
 * only works when target and argument carry the types that its branch casts to; any other pairing
 * fails with a ClassCastException at the first cast.
 */
package app.callbacks

import android.view.Choreographer
import android.view.MotionEvent
import app.animation.AnimationScope
import app.animation.UpdateCallbacks
import app.concurrent.Completer
import app.content.Controller
import app.content.Empty
import app.content.Handle
import app.content.Holder
import app.content.MutableState
import app.content.PositionProvider
import app.content.Request
import app.content.RunState
import app.content.ShutdownHolder
import app.content.SnapshotState
import app.coroutines.Listener
import app.coroutines.PendingResult
import app.db.Dictionaries
import app.db.QueryScope
import app.db.ReadScope
import app.db.UpdateMode
import app.db.WritableScope
import app.db.WriteScope
import app.db.insert
import app.dispatch.ComposeLayoutSlot
import app.dispatch.ContentTypeLambda
import app.dispatch.PackedOffset
import app.dispatch.PlacementScope
import app.domain.entities.AddChannel
import app.domain.entities.AppendChannel
import app.domain.entities.Artwork
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryChange
import app.domain.entities.ChangeType
import app.domain.entities.ChannelEntry
import app.domain.entities.ContentId
import app.domain.entities.ContentType
import app.domain.entities.Delete
import app.domain.entities.Epg
import app.domain.entities.EpgSource
import app.domain.entities.FavoriteUpdate
import app.domain.entities.Group
import app.domain.entities.GroupEntry
import app.domain.entities.MovieEntry
import app.domain.entities.NewGroup
import app.domain.entities.NewName
import app.domain.entities.RemoveChannel
import app.domain.entities.ResetPlayback
import app.domain.entities.SavePlayback
import app.domain.entities.SectionInfo
import app.domain.entities.WatchedChange
import app.drawing.NodeDrawScope
import app.epg.ui.ListActionLambda
import app.errors.UnhandledCaseException
import app.foundation.CallbackRegistration
import app.foundation.CallbackRegistry
import app.foundation.NavigationHelpers
import app.foundation.PlacementHelpers
import app.foundation.PlacementState
import app.graphics.Brush
import app.graphics.CanvasScope
import app.graphics.DrawOps
import app.graphics.GraphicsLayerScope
import app.graphics.LayerScope
import app.graphics.Path
import app.graphics.PathOutline
import app.graphics.ProgressTarget
import app.guide.ListContent
import app.guide.ListScope
import app.input.FrameScheduler
import app.input.InputSessionOwner
import app.input.SessionState
import app.input.commands.CommitTextCommand
import app.input.commands.ComposingRegionCommand
import app.input.commands.DeleteAllCommand
import app.input.commands.DeleteCodePointsCommand
import app.input.commands.DeleteSurroundingCommand
import app.input.commands.EditCommand
import app.input.commands.FinishComposingTextCommand
import app.input.commands.SelectionCommand
import app.input.commands.SetComposingTextCommand
import app.mapping.toCategory
import app.mapping.toPlaylist
import app.navigation.AnimSpec
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.NavLambda
import app.navigation.NavOptionsScope
import app.navigation.NavigationHost
import app.navigation.PopUpSpec
import app.pointer.DispatchState
import app.pointer.PointerChange
import app.pointer.TouchFilter
import app.pointer.TouchInterceptor
import app.runtime.ComposableLambda
import app.selection.GestureHandler
import app.selection.SelectionMode
import app.sync.EpgSourceStore
import app.sync2.RealmTableHelpers
import app.ui.screens.SwitchLambda
import app.work.StoppedException
import app.work.WorkState
import com.google.common.util.concurrent.j_2
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmCategory
import fr.selleren.database.tables.RealmChannel
import fr.selleren.database.tables.RealmEpg
import fr.selleren.database.tables.RealmEpgSource
import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmGroup
import fr.selleren.database.tables.RealmGroupItem
import fr.selleren.database.tables.RealmMovie
import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmProviderData
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * kind selects the branch in every method, and target and argument are cast to different types for
 * each kind. For example, kind 6 expects a GestureHandler and a SelectionMode, while kind 25
 * expects a ContentId and a ChannelEntry.
 */
class DispatchingLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used by kind 7. It removes the argument listener from the holder's listeners while holding
     * the holder's lock, so it cannot interleave with other code that also synchronizes on that
     * lock.
     */
    private fun unregister() {
        synchronized((target as Holder).lock) {
            target.listeners.remove(argument as Listener)
        }
    }

    /**
     * Used by kind 8. The stored failure is the captured argument, not the incoming throwable. The
     * throwable is only attached to it as suppressed when both exist and the throwable is not a
     * cancellation. If argument is null, failure becomes null and the throwable is dropped. Both
     * the failure and the ShutDown state are set inside one lock.
     */
    private fun finishShutdown(throwable: Throwable?) {
        synchronized((target as ShutdownHolder).lock) {
            target.failure = (argument as Throwable?)?.apply {
                if (throwable != null && throwable !is CancellationException) {
                    addSuppressed(throwable)
                }
            }
            target.state.setValue(RunState.ShutDown)
        }
    }

    /**
     * Kind 5 adds the callback to the registry and returns a registration that holds both of them.
     * Every other kind that reaches here, such as kind 13, installs the position provider on the
     * controller, updates the position at once and returns Empty. The request is not read.
     */
    fun create(@Suppress("UNUSED_PARAMETER") request: Request): Handle = when (kind) {
        5 -> {
            val registry = target as CallbackRegistry
            val callback = argument as Function1<*, *>
            registry.callbacks.add(callback)
            CallbackRegistration(registry, callback)
        }
        else -> {
            target as Controller
            target.setPositionProvider(argument as PositionProvider)
            target.updatePosition()

            Empty()
        }
    }

    /**
     * Kind 23 maps the matching categories. Every other kind that reaches here, such as kind 27,
     * maps the EPG programmes.
     */
    fun read(scope: ReadScope): List<*> = when (kind) {
        // Categories match when their internal id starts with the spec's prefix and their stored
        // type equals the enum's ordinal. Reordering ContentType would therefore change which rows
        // match.
        23 -> {
            (scope as QueryScope).query(
                RealmCategory::class,
                "internal_id BEGINSWITH $0 && type == $1",
                (target as CatalogSpec).idPrefix,
                (argument as ContentType).ordinal,
            ).find().map { category: RealmCategory ->
                category.toCategory()
            }
        }
        else -> {
            // The name is compared as given against normalized_name, with no normalization applied
            // here.
            val name = target as String
            val source = argument as EpgSource
            (scope as QueryScope).query(
                RealmEpg::class,
                "normalized_name == $0 && source_id == $1",
                name,
                source.id,
            ).find().map { epg: RealmEpg ->
                // Programme times are stored in UTC and shifted by the source's offset
                Epg(
                    epg.title,
                    epg.channelId,
                    epg.description,
                    Instant.fromEpochMilliseconds(epg.startMillis) + source.timeShift,
                    Instant.fromEpochMilliseconds(epg.endMillis) + source.timeShift,
                )
            }
        }
    }

    /**
     * Kind 25 edits one channel and kind 26 applies a group change. Every other kind, such as 28,
     * upserts movies.
     */
    fun write(scope: WriteScope) {
        when (kind) {
            25 -> {
                // The content id is passed through n_2.b, and the result is compared against the
                // channel table's primary-key column, which RealmTableHelpers.primaryKeys looks up
                // by class.
                val key = n_2.b(target as ContentId)
                // The !! throws a NullPointerException when no channel has this key.
                val channel = (scope as WritableScope).query(
                    RealmChannel::class,
                    "${RealmTableHelpers.primaryKeys[RealmChannel::class]} == $0",
                    key,
                ).first().find()!! as RealmChannel
                // Any ChannelEntry subtype not listed below leaves the channel unchanged.
                when (val change = argument as ChannelEntry) {
                    is ResetPlayback -> {
                        // A reset stamps the current time with zero values and a true flag. A save
                        // stamps the progress's own updatedAt with a false flag.
                        channel.playback = RealmPlayback(Clock.System.now().toEpochMilliseconds(), 0L, 0L, true)
                    }

                    is SavePlayback -> {
                        channel.playback = RealmPlayback(change.progress.updatedAt.toEpochMilliseconds(), 0L, 0L, false)
                    }

                    is FavoriteUpdate -> {
                        channel.favoriteData = RealmFavorite(
                            Clock.System.now().toEpochMilliseconds(),
                            change.favorite,
                        )
                    }

                    is WatchedChange -> {
                        // hidden stores the inverse of visible, so visible = true writes hidden =
                        // false.
                        channel.hidden = !change.visible
                    }

                    else -> {}
                }
            }
            26 -> {
                val change = target as ChangeType
                // Delete is matched by equality, while the other changes are matched by type.
                if (change == Delete) {
                    val group = (scope as WritableScope).query(
                        RealmGroup::class,
                        "${RealmTableHelpers.primaryKeys[RealmGroup::class]} == $0",
                        (argument as Group).id,
                    ).first().find() as RealmGroup?
                    if (group != null) {
                        // The group row is kept: its items are cleared, it is flagged deleted and
                        // its updatedAt is refreshed. If no group has the id, nothing happens.
                        group.items.clear()
                        group.deleted = true
                        group.updatedAt = Clock.System.now().toEpochMilliseconds()
                    }
                } else if (change is NewGroup) {
                    // Each entry is stored at its 1-based index. For entries [a, b, c] the
                    // positions are 1, 2 and 3, and each addedAt is read from the clock
                    // separately.
                    val itemsMap = Dictionaries.emptyDictionary()
                    for (i in change.entries.indices) {
                        val channel = change.entries[i] as GroupEntry
                        val addedAt = Clock.System.now().toEpochMilliseconds()
                        RealmTableHelpers.putItem(itemsMap, n_2.b(channel.id), RealmGroupItem(i + 1, addedAt, false))
                    }
                    val source = change.group
                    // Two separate clock reads, so createdAt and updatedAt may differ by a
                    // millisecond.
                    val createdAt = Clock.System.now().toEpochMilliseconds()
                    val updatedAt = Clock.System.now().toEpochMilliseconds()
                    val group = RealmGroup().apply {
                        id = source.id
                        name = source.name
                        this.createdAt = createdAt
                        this.updatedAt = updatedAt
                        deleted = false
                        items = itemsMap
                    }
                    (scope as WritableScope).save(group, UpdateMode.ALL)
                } else if (change is NewName) {
                    val group = (scope as WritableScope).query(
                        RealmGroup::class,
                        "${RealmTableHelpers.primaryKeys[RealmGroup::class]} == $0",
                        (argument as Group).id,
                    ).first().find() as RealmGroup?
                    if (group != null) {
                        // Only the name changes. A missing group is ignored.
                        group.name = change.name
                    }
                } else if (change is AddChannel) {
                    // The group's membership becomes exactly change.ids, in that order. For
                    // example, with items {A, B, C} and ids [C, A], B is tombstoned with position
                    // -1, C gets position 1 and A gets position 2.
                    val group = (scope as WritableScope).query(
                        RealmGroup::class,
                        "${RealmTableHelpers.primaryKeys[RealmGroup::class]} == $0",
                        (argument as Group).id,
                    ).first().find() as RealmGroup?
                    if (group != null) {
                        val ids = change.ids.map { n_2.b(it) }
                        // Mark the items that are no longer part of the group as deleted
                        for (key in group.items.keys) {
                            // Keys missing from the new list are soft-deleted rather than removed.
                            // Entries that are already deleted, or null, keep their old
                            // timestamps.
                            if (!ids.contains(key)) {
                                val item = group.items[key]
                                if (item == null || item.deleted) {
                                    continue
                                }
                                item.updatedAt = Clock.System.now().toEpochMilliseconds()
                                item.deleted = true
                                item.position = -1
                            }
                        }
                        var position = 0
                        for (id in ids) {
                            // The increment runs before use, so the first id gets position 1.
                            position++
                            val items = group.items
                            val addedAt = Clock.System.now().toEpochMilliseconds()
                            RealmTableHelpers.putItem(items, id, RealmGroupItem(position, addedAt, false))
                        }
                    }
                } else if (change is AppendChannel) {
                    val group = (scope as WritableScope).query(
                        RealmGroup::class,
                        "${RealmTableHelpers.primaryKeys[RealmGroup::class]} == $0",
                        (argument as Group).id,
                    ).first().find() as RealmGroup?
                    if (group != null) {
                        val items = group.items
                        val key = n_2.b(change.id)
                        val addedAt = Clock.System.now().toEpochMilliseconds()
                        // The current time in seconds is used as position so the channel sorts last
                        val position = Clock.System.now().epochSeconds.toInt()
                        RealmTableHelpers.putItem(items, key, RealmGroupItem(position, addedAt, false))
                    }
                } else if (change is RemoveChannel) {
                    val group = (scope as WritableScope).query(
                        RealmGroup::class,
                        "${RealmTableHelpers.primaryKeys[RealmGroup::class]} == $0",
                        (argument as Group).id,
                    ).first().find() as RealmGroup?
                    if (group != null) {
                        val items = group.items
                        val key = n_2.b(change.id)
                        val removedAt = Clock.System.now().toEpochMilliseconds()
                        // Removal writes a tombstone with position -1 and the deleted flag set
                        // under the same key, rather than deleting the key.
                        RealmTableHelpers.putItem(items, key, RealmGroupItem(-1, removedAt, true))
                    }
                }
            }
            else -> {
                // The same RealmMovie instance is reused for every entry. Its internalId and
                // providerData are overwritten before each insert.
                val movie = argument as RealmMovie
                @Suppress("UNCHECKED_CAST")
                val entries = target as List<MovieEntry>
                for (entry in entries) {
                    val id = n_2.b(entry.id)
                    val sourceName = entry.source.name
                    val normalizedSource = n_2.g(sourceName)
                    val providerId = n_2.b(entry.providerId)
                    val lastModified = entry.lastModified
                    val lastModifiedMillis = lastModified.toEpochMilliseconds()
                    // addedAt is optional. When present it is read as a UTC date-time and
                    // converted to epoch milliseconds.
                    val addedAt = entry.addedAt?.toInstant(TimeZone.UTC)?.toEpochMilliseconds()
                    val stream = entry.stream
                    // Only the first artwork's URL is stored. If there is no artwork, the URL is
                    // null.
                    val artwork = entry.artworks.firstOrNull() as Artwork?
                    val data = RealmProviderData(
                        entry.remoteId,
                        providerId,
                        sourceName,
                        lastModifiedMillis,
                        addedAt,
                        stream.url,
                        stream.container,
                        normalizedSource,
                        artwork?.url,
                    )
                    // An IllegalArgumentException from insert is taken to mean the movie exists.
                    // The fallback query then matches only if the stored provider data is absent
                    // or older. For example, a stored value of 1000 and an incoming 2000 is
                    // replaced, while a stored 3000 is left alone and the loop moves on.
                    try {
                        movie.internalId = id
                        movie.providerData = data
                        scope.insert(movie)
                    } catch (e: IllegalArgumentException) {
                        // The movie already exists: only refresh its provider data when it is older
                        val existing = (scope as WritableScope).query(
                            RealmMovie::class,
                            "internal_id == $0 && (provider_data == nil || provider_data.last_modification_date < $1)  LIMIT(1)",
                            id,
                            lastModified.toEpochMilliseconds(),
                        ).first().find() as RealmMovie? ?: continue
                        existing.providerData = data
                    }
                }
            }
        }
    }

    /**
     * Each branch draws the node's own content first and then strokes or fills the path over it
     * with the brush. Kind 0 takes the path from a PathOutline, and any other kind uses a Path
     * directly.
     */
    fun draw(scope: CanvasScope) {
        when (kind) {
            0 -> {
                val drawScope = scope as NodeDrawScope
                drawScope.drawContent()
                DrawOps.drawPath(drawScope, (target as PathOutline).path, argument as Brush)
            }
            else -> {
                val drawScope = scope as NodeDrawScope
                drawScope.drawContent()
                DrawOps.drawPath(drawScope, target as Path, argument as Brush)
            }
        }
    }

    /**
     * This is the single entry point. Kinds that share a helper differ only in how that helper's
     * own switch on kind treats them.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            draw(value as CanvasScope)
            Unit
        }
        1 -> {
            draw(value as CanvasScope)
            Unit
        }
        // The animated value is converted to a float and applied before onUpdate runs, so the
        // callback sees the new progress.
        3 -> {
            val result = value as AnimationScope
            (target as ProgressTarget).setProgress((result.value as Number).toFloat())
            (argument as UpdateCallbacks).onUpdate.invoke()
            Unit
        }
        // Nothing is placed when placeables returns null. Each pair is a slot plus an optional
        // offset provider. With no provider, the slot is placed at packed offset 0L.
        4 -> {
            val placementScope = value as PlacementScope
            val states = target as List<*>
            val globalPosition = (argument as PlacementState).globalPosition
            PlacementHelpers.placeables(states, globalPosition)?.forEach { item ->
                val pair = item as Pair<*, *>
                val layoutSlot = pair.first as ComposeLayoutSlot
                val placeLambda = pair.second as Function0<*>?
                val position = if (placeLambda != null) (placeLambda.invoke() as PackedOffset).packedValue else 0L
                PlacementScope.place(placementScope, layoutSlot, position)
            }
            Unit
        }
        5 -> create(value as Request)
        6 -> {
            val change = value as PointerChange
            // The change is consumed only when onDrag reports that it handled it.
            if ((target as GestureHandler).onDrag(change.position, argument as SelectionMode)) {
                change.consume()
            }
            Unit
        }
        7 -> {
            // The cast to Throwable? selects the invoke(Throwable?) overload instead of recursing
            // into this method. The same holds for kinds 8, 10, 11, 15 and 20.
            invoke(value as Throwable?)
            Unit
        }
        8 -> {
            invoke(value as Throwable?)
            Unit
        }
        9 -> {
            val event = value as MotionEvent
            // Only ACTION_DOWN decides whether the interceptor dispatches the gesture. Later
            // events still reach the filter, but its result is ignored and the dispatch state
            // stays as set.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val handler = target as TouchInterceptor
                handler.dispatchState = if ((argument as TouchFilter).onTouchEvent(event)) {
                    DispatchState.Dispatching
                } else {
                    DispatchState.NotDispatching
                }
            } else {
                (argument as TouchFilter).onTouchEvent(event)
            }
            Unit
        }
        10 -> {
            invoke(value as Throwable?)
            Unit
        }
        11 -> {
            invoke(value as Throwable?)
            Unit
        }
        12 -> {
            // Returns one text line per command. The line starts with " > " when the command is
            // the same instance as target, and with three spaces otherwise, so the lines stay
            // aligned. The two text commands print only the text length, not the text.
            val command = value as EditCommand
            buildString {
                append(if (target as EditCommand === command) " > " else "   ")
                append(
                    when (command) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is ComposingRegionCommand -> command.toString()
                        is DeleteSurroundingCommand -> command.toString()
                        is DeleteCodePointsCommand -> command.toString()
                        is SelectionCommand -> command.toString()
                        is FinishComposingTextCommand -> command.toString()
                        is DeleteAllCommand -> command.toString()
                        else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                    },
                )
            }
        }
        // This reaches the Controller branch of create, not the registry branch.
        13 -> create(value as Request)
        14 -> {
            val options = value as NavOptionsScope
            // The enter and exit animations start at -1 and may be changed by
            // NavLambda.ANIMATIONS. The pop animations are forced to -1 whatever it does.
            val anim = AnimSpec()
            anim.enter = -1
            anim.exit = -1
            NavLambda.ANIMATIONS.invoke(anim)
            val state = options.state
            state.enterAnim = anim.enter
            state.exitAnim = anim.exit
            state.popEnterAnim = -1
            state.popExitAnim = -1
            val destination = target as Destination
            // Pop-up options are set only for graph destinations. Plain destinations keep the
            // defaults set above.
            if (destination is DestinationGraph) {
                val host = argument as NavigationHost
                // Only pop up to the root graph when the current entry is outside the target graph
                val alreadyInside = NavigationHelpers.hierarchy(destination).any {
                    it == host.currentEntry()?.destination?.parent
                }
                if (!alreadyInside) {
                    // generateSequence follows START_DESTINATION from the host's graph until it
                    // returns null. last() is the deepest start destination, and its id becomes
                    // popUpToId.
                    options.popUpToId = generateSequence(host.graph(), NavLambda.START_DESTINATION).last().id
                    val popUpTo = PopUpSpec()
                    NavLambda.POP_UP_TO.invoke(popUpTo)
                    options.inclusive = popUpTo.inclusive
                }
            }
            Unit
        }
        15 -> {
            invoke(value as Throwable?)
            Unit
        }
        20 -> {
            invoke(value as Throwable?)
            Unit
        }
        21 -> {
            val graphicsLayer = value as GraphicsLayerScope
            @Suppress("UNCHECKED_CAST")
            val dragged: MutableState<ContentId?> = argument as SnapshotState<ContentId?>
            // For example, while entry X is dragged, every other entry is drawn at 0.25 and X at
            // 1.0. With nothing dragged, all entries are drawn at 1.0.
            val alpha = if (dragged.value != null && (target as GroupEntry).id != dragged.value) 0.25f else 1.0f
            (graphicsLayer as LayerScope).alpha = alpha
            Unit
        }
        22 -> {
            // Adds one header item built from the section, then one row per entry. The list is
            // read from the state when this runs, so the count and rows reflect the value at that
            // moment.
            val scope = value as ListScope
            val header = ListActionLambda(target as SectionInfo, 6)
            scope.item(content = ComposableLambda(-980646126, header, true))
            @Suppress("UNCHECKED_CAST")
            val entries = (argument as MutableState<List<*>>).value
            val size = entries.size
            val contentType = ContentTypeLambda(4, entries)
            val row = SwitchLambda(entries, 3)
            (scope as ListContent).items(size, null, contentType, ComposableLambda(-1091073711, row, true))
            Unit
        }
        23 -> read(value as ReadScope)
        24 -> {
            val scope = value as WriteScope
            val entity = target as CategoryChange
            // Only visibility changes are supported. Any other CategoryChange throws
            // UnhandledCaseException before the database is touched.
            if (entity !is WatchedChange) {
                throw UnhandledCaseException(0, 0)
            }
            val key = n_2.b(argument as ContentId)
            // The !! throws a NullPointerException when no category has the key. The updated
            // category is mapped and returned.
            val category = (scope as WritableScope).query(
                RealmCategory::class,
                "${RealmTableHelpers.primaryKeys[RealmCategory::class]} == $0",
                key,
            ).first().find()!! as RealmCategory
            category.hidden = !entity.visible
            category.toCategory()
        }
        25 -> {
            write(value as WriteScope)
            Unit
        }
        26 -> {
            write(value as WriteScope)
            Unit
        }
        // This reaches the EPG branch of read.
        27 -> read(value as ReadScope)
        28 -> {
            write(value as WriteScope)
            // Kind 28 reaches the movie branch of write.
            Unit
        }
        else -> {
            // Any kind without its own branch ends here. It looks up the playlist by id and throws
            // a NullPointerException if none exists.
            val scope = value as ReadScope
            val id = target as String
            val primaryKeys = RealmTableHelpers.primaryKeys
            val queryScope = scope as QueryScope
            val playlist = queryScope.query(
                RealmPlaylist::class,
                "${primaryKeys[RealmPlaylist::class]} == $0",
                id,
            ).first().find()!! as RealmPlaylist
            var epgSource: EpgSource? = null
            val sourceId = playlist.epgSourceId
            // A playlist without an EPG source id, or whose source row no longer exists, is mapped
            // with a null EPG source.
            if (sourceId != null) {
                val source = queryScope.query(
                    RealmEpgSource::class,
                    "${primaryKeys[RealmEpgSource::class]} == $0",
                    sourceId,
                ).first().find() as RealmEpgSource?
                if (source != null) {
                    epgSource = (argument as EpgSourceStore).toModel(source)
                }
            }
            playlist.toPlaylist(epgSource)
        }
    }

    /**
     * This is the completion-handler overload, reached through invoke(Any?) for kinds 7, 8, 10,
     * 11, 15, 20 and any other kind passed to it directly.
     */
    fun invoke(throwable: Throwable?) {
        when (kind) {
            7 -> unregister()
            8 -> finishShutdown(throwable)
            10 -> {
                val stage3 = target as SessionState
                // Under the session lock, the session is marked disposed, the connection's
                // delegate is closed and cleared if present, and the connection is dropped.
                synchronized(stage3.lock) {
                    stage3.disposed = true
                    stage3.connection?.let { stage4Task ->
                        stage4Task.delegate?.let { node ->
                            stage4Task.closeDelegate(node)
                            stage4Task.delegate = null
                        }
                    }
                    stage3.connection = null
                }
                val stage2 = argument as InputSessionOwner
                // The controller is stopped only after the lock is released.
                stage2.session.controller.stop()
            }
            11 -> {
                (target as FrameScheduler).choreographer.removeFrameCallback(argument as Choreographer.FrameCallback)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val completer = target as Completer<Any?>
                // This mirrors the outcome into the completer. A cancellation marks it cancelled,
                // any other throwable becomes its exception, and a null throwable sets the pending
                // result's completed value, which is read only in that case.
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(throwable)
                    }
                } else {
                    completer.set((argument as PendingResult).getCompleted())
                }
            }
            else -> {
                // The swap succeeds only while stopReason still equals -256, so a later stop
                // cannot overwrite a reason already stored. The argument's cancel(false) is called
                // for every throwable, null included.
                if (throwable is StoppedException) {
                    // Keep the first stop reason only
                    (target as WorkState).stopReason.compareAndSet(-256, throwable.reason)
                }
                (argument as j_2).cancel(false)
            }
        }
    }
}
