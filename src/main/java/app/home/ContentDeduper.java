/*
 * Filters a list of Movie values: it drops any movie whose identifier's playlist id is in
 * ignoredIds. Unless keepDuplicates is set, it then removes repeats, first by tmdbId and then by
 * normalized name, keeping the first movie of each group. Each instance acts as a coroutine
 * lambda. invoke uses create to build a new instance that carries the same settings and holds the
 * list in input, then runs invokeSuspend at once. invokeSuspend returns the result without
 * suspending.
 */
package app.home;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.domain.entities.Movie;
import app.domain.entities.TitleNormalizer;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContentDeduper extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set by create to the movie list being processed, and read only by invokeSuspend.
     */
    public Object input;
    /**
     * Playlist ids whose movies are dropped. Membership is checked with contains, so the cost of
     * each lookup depends on the list type passed in.
     */
    public final List ignoredIds;
    public final boolean keepDuplicates;

    public ContentDeduper(List ignoredIds, boolean keepDuplicates, Continuation continuation2) {
        super(2, continuation2);
        this.ignoredIds = ignoredIds;
        this.keepDuplicates = keepDuplicates;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ContentDeduper deduper = new ContentDeduper(this.ignoredIds, this.keepDuplicates, continuation2);
        deduper.input = obj;
        return deduper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContentDeduper deduper = 
            (ContentDeduper) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return deduper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; invoke always passes Unit here.
        CoroutineUtils.throwOnFailure(obj);
        List<Movie> channels = (List<Movie>) this.input;
        ArrayList<Movie> arrayList = new ArrayList<>();

        // Filter out ignored channels
        for (Movie channel : channels) {
            String idValue = channel.getIdentifier().getPlaylistId();
            Movie filteredChannel = ignoredIds.contains(idValue) ? null : channel;
            if (filteredChannel != null) {
                arrayList.add(filteredChannel);
            }
        }

        // With keepDuplicates set, only the ignore filter applies, so repeated titles survive.
        if (keepDuplicates) {
            return arrayList;
        }

        // Remove duplicates by tmdbId; entries without one are always kept
        Set<Object> seenTmdbIds = new HashSet<>(arrayList.size());
        List<Movie> uniqueByTmdb = new ArrayList<>(arrayList.size());

        for (Movie channel : arrayList) {
            Object tmdbId = channel.getTmdbId();
            if (tmdbId == null) {
                // A fresh random UUID never equals an earlier key, so a movie without a tmdbId
                // always passes this stage. It can still be dropped by the name pass below.
                tmdbId = UUID.randomUUID();
            }
            // Set.add returns false for a repeat, so the first movie in list order wins for each
            // tmdbId.
            if (seenTmdbIds.add(tmdbId)) {
                uniqueByTmdb.add(channel);
            }
        }

        // Remove duplicates by normalized name
        Set<String> seenNames = new HashSet<>(uniqueByTmdb.size());
        List<Movie> uniqueByName = new ArrayList<>(uniqueByTmdb.size());

        for (Movie channel : uniqueByTmdb) {
            String normalizedName = TitleNormalizer.normalize(channel.getName());
            // The same first-wins rule applies to the normalized name. Example: A(tmdb 1, "X"),
            // B(tmdb 1, "Y"), C(tmdb 2, "X") keeps A and C after the tmdb pass. The name pass then
            // drops C, because its normalized name equals A's.
            if (seenNames.add(normalizedName)) {
                uniqueByName.add(channel);
            }
        }

        return uniqueByName;
    }
}
