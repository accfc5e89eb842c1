/*
 * Filters a list of Series the same way movies are filtered: it drops entries whose playlist id is
 * in an ignore list. Unless told to keep duplicates, it then dedupes by tmdbId and then by
 * normalized name, first match winning. All inputs arrive packed in one Triple. invoke builds a
 * fresh instance through create and runs its body at once, without suspending.
 */
package app.home;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import app.domain.entities.Series;
import app.domain.entities.TitleNormalizer;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Triple;

public final class FilteredItemDeduper extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * The Triple from create: first the ignored playlist ids, second a Boolean keep-duplicates
     * flag, third the Series list.
     */
    public Object input;

    public FilteredItemDeduper(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The copy is always built with arity 2, whatever arity this receiver was given.
        FilteredItemDeduper deduper = new FilteredItemDeduper(2, continuation2);
        deduper.input = obj;
        return deduper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilteredItemDeduper deduper = (FilteredItemDeduper) create(
                (Triple) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return deduper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);

        Triple triple = (Triple) this.input;
        List<?> list = (List<?>) triple.getFirst();
        // Unboxing throws NullPointerException if the second element is null.
        boolean booleanValue = ((Boolean) triple.getSecond()).booleanValue();
        Iterable<Series> iterable = (Iterable<Series>) (List) triple.getThird();

        // Filter: if the identifier value is in the list, discard the element
        ArrayList filteredList = new ArrayList();
        for (Series element : iterable) {
            Series mappedElement = list.contains(element.getIdentifier().getPlaylistId()) ? null : element;

            if (mappedElement != null) {
                filteredList.add(mappedElement);
            }
        }

        // True means both dedupe passes are skipped and only the ignore filter applies.
        if (booleanValue) {
            return filteredList;
        }

        // Deduplication by tmdbId; elements without one are always kept
        HashSet tmdbIds = new HashSet(filteredList.size());
        ArrayList deduplicated = new ArrayList(filteredList.size());

        for (int i = 0; i < filteredList.size(); i++) {
            Object element = filteredList.get(i);
            Object tmdbId = ((Series) element).getTmdbId();

            if (tmdbId == null) {
                // A random UUID matches no other key, so a series lacking a tmdbId always survives
                // this pass.
                tmdbId = UUID.randomUUID();
            }

            // add returns false on a repeat, so only the first series carrying each tmdbId is
            // kept.
            if (tmdbIds.add(tmdbId)) {
                deduplicated.add(element);
            }
        }

        // Deduplication by normalized name
        HashSet names = new HashSet(deduplicated.size());
        ArrayList finalList = new ArrayList(deduplicated.size());

        for (int i = 0; i < deduplicated.size(); i++) {
            Object element = deduplicated.get(i);
            Object name = ((Series) element).getName();

            String normalizedName = TitleNormalizer.normalize(name);
            // Example: after the tmdb pass, "Lost" then "LOST" leaves only the first, if normalize
            // maps both names to the same string.
            if (names.add(normalizedName)) {
                finalList.add(element);
            }
        }

        return finalList;
    }
}
