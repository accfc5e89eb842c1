/*
 * Implements many unrelated callback interfaces on one object that holds two captured values,
 * first and second, and each method decides their types by casting. buildRequests turns a media
 * track group into a frozen list of video or text track candidates. runFuture completes a future
 * either from a catalog job or by running a block on an executor. persistEvents deletes stored
 * events or records dropped-event counts. The other methods forward metrics events, pass a
 * provider to two handlers, fill in a pending video format, run a Realm migration and chain
 * Firebase config tasks; since every field is final, calls may come in any order.
 */
package app.remote;

import app.player.track.SelectorParameters;
import app.player.track.TextTrackCandidate;
import app.player.track.TrackCandidateFactory;
import app.player.track.TrackChooser;
import app.player.track.VideoTrackCandidate;

import async.CatalogSync;
import async.JobState;

import checks.Checks;

import collect.ArrayBackedList;
import collect.CollectionBuilder;
import collect.FrozenCollection;
import collect.FrozenList;
import collect.ValueOrdering;

import common.FlagsListenerEvent;
import common.ListenerEvent;
import common.MathUtil;

import dynamicrealm.DynamicRealmView;
import dynamicrealm.MutableDynamicRealmView;

import errors.MigrationFailure;

import futures.FutureCompleter;
import futures.FutureResolver;
import futures.ResultFuture;

import app.callbacks.DispatchingLambda;

import media.MediaFlags;
import media.MediaTrackGroup;
import media.PlayerHandle;
import media.TrackFormat;
import media.TrackFormatBuilder;
import media.VideoDimensions;

import metrics.DropReason;

import migration.UserMigration;

import persistence.SqliteEventStore;

import records.FormatRecord;

import storage.MigrationContextImpl;
import storage.RealmSetup;

import support.PlaybackEvents;

import sync.GuardedSection;

import upload.EventUploader;

import work.BlockRunner;
import work.CancelMarker;
import work.DirectExecutor;

import android.graphics.Point;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.MigrationCallback;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared holder for several callbacks; $classId selects which one runs.
public final class MultiHandler implements ListenerEvent, FlagsListenerEvent, TrackCandidateFactory, FutureResolver, GuardedSection, Deferred.DeferredHandler, Continuation, MigrationCallback {

    /**
     * The runtime types of first and second depend on both $classId and the method called; a
     * pairing that does not match the cast a branch makes fails with ClassCastException at call
     * time.
     */
    public final Object first;
    public final Object second;
    /**
     * A method with a switch sends any id it does not list to its default branch, so an unknown id
     * runs that default cast rather than being rejected.
     */
    public final int $classId;

    /**
     * Stores the three values exactly as given and does no validation, so a wrong combination only
     * shows up when a method is later called.
     */
    public MultiHandler(int classId, Object first, Object second) {
        this.$classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Makes one candidate per format in the group, in group order. Id 11 expects first to be
     * SelectorParameters and second an int[] of mixed supports indexed by renderer, and builds
     * video candidates. Any other id expects second to be a language String and builds text
     * candidates; formatSupport must have an entry for every format index.
     */
    @Override
    public final FrozenCollection buildRequests(int rendererIndex, MediaTrackGroup group, int[] formatSupport) {
        int classId = $classId;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            case 11:
                {
                    SelectorParameters parameters = (SelectorParameters) first;
                    int[] mixedSupports = (int[]) second;
                    ValueOrdering ordering = TrackChooser.VALUE_ORDERING;
                    int mixedSupport = mixedSupports[rendererIndex];
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    // A pixel cap is only derived when both viewport sides are set; the height is
                    // read only after the width passes, and a viewport left at Integer.MAX_VALUE
                    // in either side means no cap at all.
                    if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                        // Ends as the smallest pixel count among formats that nearly fill the
                        // viewport-fitted size, and stays Integer.MAX_VALUE if no format
                        // qualifies, which again means no cap.
                        maxPixels = Integer.MAX_VALUE;
                        for (int index = 0; index < group.length; index++) {
                            TrackFormat format = group.formats[index];
                            int width = format.width;
                            // Formats with an unknown or non-positive width or height are skipped
                            // and can never set the cap.
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int maxHeight;
                                    int maxWidth;
                                    // Swap the viewport sides when its orientation may follow the video's
                                    if (parameters.viewportOrientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                        maxHeight = viewportWidth;
                                        maxWidth = viewportHeight;
                                    } else {
                                        maxWidth = viewportWidth;
                                        maxHeight = viewportHeight;
                                    }
                                    // Compares aspect ratios by cross-multiplying instead of
                                    // dividing, so the result stays in integers.
                                    int widthByMaxHeight = width * maxHeight;
                                    int heightByMaxWidth = height * maxWidth;
                                    // Largest size with the video's aspect ratio that fits the viewport
                                    Point fitted;
                                    // Example: a 1920x1080 video in a 1280x720 viewport gives
                                    // 1382400 on both sides, so fitted is (1280,
                                    // ceil(1382400/1920)) = (1280, 720); a 1080x1920 video in the
                                    // same viewport without swapping gives 777600 < 2457600, so
                                    // fitted is (ceil(777600/1920), 720) = (405, 720).
                                    if (widthByMaxHeight >= heightByMaxWidth) {
                                        fitted = new Point(maxWidth, MathUtil.ceilDiv(heightByMaxWidth, width));
                                    } else {
                                        fitted = new Point(MathUtil.ceilDiv(widthByMaxHeight, height), maxHeight);
                                    }
                                    int formatWidth = format.width;
                                    int pixels = formatWidth * height;
                                    // A format qualifies when each side is at least 98% of the
                                    // fitted size, truncated. For fitted (1280, 720) the limits
                                    // are 1254 and 705, so a 1920x1080 format qualifies and the
                                    // cap becomes 2073600 unless a smaller qualifying format
                                    // already set it.
                                    if (formatWidth >= (int) (fitted.x * 0.98F) && height >= (int) (fitted.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    // The candidate buffer starts with room for 4 and grows on demand, so groups
                    // of any length are accepted.
                    Checks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    while (index < group.length) {
                        int pixelCount = group.formats[index].pixelCount();
                        // With a cap set, a format whose pixel count is -1 is treated as outside
                        // the viewport. For example, with a cap of 2073600, a 3840x2160 format
                        // (8294400 pixels) gets false and a 1280x720 one gets true.
                        boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        VideoTrackCandidate candidate = new VideoTrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], mixedSupport, withinViewport);
                        int needed = size + 1;
                        // Grows the array only when the next slot would be past its end, using the
                        // shared capacity-expansion rule.
                        if (items.length < needed) {
                            items = Arrays.copyOf(items, CollectionBuilder.expandedCapacity(items.length, needed));
                        } else if (0 != 0) {
                            items = (Object[]) items.clone();
                        }
                        int next = size + 1;
                        items[size] = candidate;
                        index++;
                        size = next;
                    }
                    // Only the first size slots are exposed, so spare capacity left by growth is
                    // ignored; an empty group yields an empty list.
                    return FrozenList.fromArray(size, items);
                }
            default:
                {
                    SelectorParameters parameters = (SelectorParameters) first;
                    // The same language string and parameters are given to every text candidate,
                    // so they all score against one preferred language.
                    String language = (String) second;
                    ValueOrdering ordering = TrackChooser.VALUE_ORDERING;
                    ArrayBackedList empty = FrozenList.EMPTY;
                    Checks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    while (index < group.length) {
                        TextTrackCandidate candidate = new TextTrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], language);
                        int needed = size + 1;
                        if (items.length < needed) {
                            items = Arrays.copyOf(items, CollectionBuilder.expandedCapacity(items.length, needed));
                        } else if (0 != 0) {
                            items = (Object[]) items.clone();
                        }
                        int next = size + 1;
                        items[size] = candidate;
                        index++;
                        size = next;
                    }
                    return FrozenList.fromArray(size, items);
                }
        }
    }

    /**
     * Id 13 links the completer to a CatalogSync job and returns second unchanged as the resolver
     * result. Any other id runs the Function0 in second on the Executor in first and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object runFuture(FutureCompleter completer) {
        int classId = $classId;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            case 13:
                {
                    // The DispatchingLambda carries the completer and the job, and it is
                    // registered to run when the job completes.
                    CatalogSync catalogSync = (CatalogSync) first;
                    DispatchingLambda callback = new DispatchingLambda(15, completer, catalogSync);
                    ((JobState) catalogSync).onCompletion(callback);
                    return second;
                }
            default:
                {
                    Executor executor = (Executor) first;
                    Function0 block = (Function0) second;
                    // This one flag is shared by the marker listening on the future and the runner
                    // that executes the block, so the two see the same state.
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    CancelMarker marker = new CancelMarker(cancelled, 1);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    ResultFuture future = completer.future;
                    // The marker is only attached when the completer already has a future; it is
                    // attached before the block is submitted.
                    if (future != null) {
                        future.addListener(marker, directExecutor);
                    }
                    // Submission happens on the caller's thread, but the block itself runs
                    // wherever the executor decides, possibly before this method returns.
                    executor.execute(new BlockRunner(cancelled, completer, block, 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * first is always an EventUploader. Id 15 deletes stored events by id; any other id records
     * dropped-event counts. Both branches return null.
     */
    @Override
    public final Object persistEvents() {
        int classId = $classId;
        Object second = this.second;
        EventUploader uploader = (EventUploader) this.first;
        switch (classId) {
            case 15:
                {
                    Iterable events = (Iterable) second;
                    SqliteEventStore eventStore = (SqliteEventStore) uploader.eventStore;
                    // An empty iterable issues no SQL at all; otherwise one DELETE removes every
                    // listed id in a single statement.
                    if (events.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(events);
                        eventStore.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    // second maps a log source name to an Integer count; each entry becomes one
                    // dropped-events record, all with the same invalid-payload reason.
                    Map counts = (Map) second;
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        // The Integer is unboxed and widened to long, so a null count in the map
                        // throws NullPointerException here.
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String logSource = (String) entry.getKey();
                        SqliteEventStore metricsCounter = (SqliteEventStore) uploader.metricsCounter;
                        metricsCounter.recordDropped(new DroppedEventsEntry(logSource, count, reason));
                    }
                    return null;
                }
        }
    }

    /**
     * Does not look at $classId: it bundles the flags with the dispatcher's current event times
     * into PlaybackEvents and hands them, with the player, to the listener.
     */
    @Override
    public final void dispatchTo(Object obj, MediaFlags flags) {
        ListenerDispatcher dispatcher = (ListenerDispatcher) this.first;
        PlayerHandle player = (PlayerHandle) this.second;
        PlaybackEvents events = new PlaybackEvents(flags, dispatcher.eventTimes);
        ((PlaybackMetricsListener) obj).onEvents(player, events);
    }

    /**
     * Passes the same provider to the handler in first and then to the one in second, whatever the
     * class id; if the first throws, the second is not called.
     */
    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler first = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler second = (Deferred.DeferredHandler) this.second;
        first.handle(provider);
        second.handle(provider);
    }

    /**
     * Ids 0 to 5 and 7 to 9 do nothing; any other id, including 6, treats second as the new video
     * size and obj as a PlaybackMetricsListener.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.$classId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            default:
                {
                    VideoDimensions videoSize = (VideoDimensions) this.second;
                    PlaybackMetricsListener listener = (PlaybackMetricsListener) obj;
                    FormatRecord pending = listener.pendingVideoFormat;
                    // Nothing changes when the listener has no pending video format.
                    if (pending != null) {
                        TrackFormat format = (TrackFormat) pending.format;
                        // Fill in the pending format's size once the video size is known
                        if (format.height == -1) {
                            TrackFormatBuilder builder = format.toBuilder();
                            builder.width = videoSize.width;
                            builder.height = videoSize.height;
                            TrackFormat updated = new TrackFormat(builder);
                            // The replacement record keeps the old reason and session id and only
                            // swaps in a format carrying the new width and height; a format whose
                            // height is already known is left as it was.
                            listener.pendingVideoFormat = new FormatRecord(updated, pending.reason, (String) pending.sessionId);
                        }
                    }
                    int width = videoSize.width;
                    return;
                }
        }
    }

    /**
     * Runs for every class id, with first as the RealmSetup and second as the user's migration
     * code.
     */
    @Override
    public final void migrate(NativePointer oldRealm, NativePointer newRealm, NativePointer schema) throws MigrationFailure {
        RealmSetup setup = (RealmSetup) this.first;
        UserMigration userMigration = (UserMigration) this.second;
        long oldPointer = ((LongPointerWrapper) oldRealm).getPtr$cinterop_release();
        int interopState = io.realm.kotlin.internal.interop.U_2.a;
        // Read transactions are started on both the old and the new realm before the views over
        // them are built and the user migration runs.
        realmcJNI.realm_begin_read(oldPointer);
        realmcJNI.realm_begin_read(((LongPointerWrapper) newRealm).getPtr$cinterop_release());
        DynamicRealmView oldView = new DynamicRealmView(setup, oldRealm);
        MutableDynamicRealmView newView = new MutableDynamicRealmView(setup, newRealm);
        // Any MigrationFailure or runtime exception from the user migration passes straight out of
        // this callback.
        userMigration.migrate(new MigrationContextImpl(oldView, newView));
    }

    /**
     * Passes the captured values and the finished task to a static config helper and returns that
     * helper's result as the continuation's value. Id 18 expects a Date in second, id 19 a Map,
     * and any other id a ConfigRealtimeHttpClient with a Task in second.
     */
    @Override
    public final Object then(Task task) {
        switch (this.$classId) {
            case 18:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
            case 19:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.first, (Map) this.second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.first, (Task) this.second, task);
        }
    }
}
