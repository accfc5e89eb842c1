/*
 * Per-section refresh scheduling. When the class loads, every LibrarySection entry is mapped to a
 * value from FlowUtils.stateFlowOf on the Default dispatcher, held in a LinkedHashMap in entry
 * order. refresh looks up the given section's value, uses it as a CollectionScope and launches a
 * RefreshAction around the supplied function on the Default dispatcher. Because refresh is static,
 * the map is complete before any refresh call runs.
 */
package app.billing;

import app.groups.KotlinHelpers;

import collections.CollectionUtils;

import coroutine.CollectionScope;
import coroutine.CoroutineDispatchers;

import app.timeline.FlowUtils;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import paths.JsonPathUtils;

import tasks.CoroutineUtils;

public final class RefreshSchedule {
    public static final RefreshSchedule instance = new RefreshSchedule();
    public static final LinkedHashMap refreshSchedules;
    /** The sections under the names the movies' and series' repositories schedule them by. */
    public static final LibrarySection Playback = LibrarySection.Playback;
    public static final LibrarySection Favorites = LibrarySection.Favorites;

    static {
        Iterable<LibrarySection> librarySections = LibrarySection.getEntries();
        // KotlinHelpers.mapCapacity sizes the map from librarySections, and any result below 16 is
        // raised to 16.
        int capacity = KotlinHelpers.mapCapacity(
                CollectionUtils.collectionSizeOrDefault(
                        librarySections, 10));
        LinkedHashMap librarySection = new LinkedHashMap(
                capacity < 16 ? 16 : capacity);
        for (LibrarySection librarySection2 : librarySections) {
            // Every entry gets a value, so each LibrarySection has one in the map for refresh to
            // look up.
            librarySection.put(
                    librarySection2, FlowUtils.stateFlowOf(CoroutineDispatchers.Default));
        }
        refreshSchedules = librarySection;
    }

    public static void refresh(LibrarySection librarySection, Function1 function1) {
        // The section's value is cast to CollectionScope, and the function is wrapped in a new
        // RefreshAction that is launched on Default.
        CoroutineUtils.launch(
                (CollectionScope) JsonPathUtils.lookup(librarySection, refreshSchedules),
                CoroutineDispatchers.Default, null, new RefreshAction(function1, null), 2);
    }
}
