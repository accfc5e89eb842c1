/*
 * Builds home screen rows from a Triple of channel, movie and series lists. Each non-empty list
 * yields one EagerRow, in the fixed order channels, movies, series. Each row is labelled with a
 * localized string read from the Context held by converter. invoke runs a fresh instance built
 * through create, which shares the same converter.
 */
package app.home;

import android.content.Context;

import java.util.List;

import app.vod.ui.EagerRow;
import app.vod.ui.RowType;
import builders.ListBuilder;
import com.rtx.nextv.R;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lists.ListBuilderUtils;
import results.CoroutineUtils;
import kotlin.Triple;

public final class SectionBuilder extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object input;
    /**
     * Supplies the Context through converter.context.getValue, which is read once for each row
     * added.
     */
    public final MapListConverter converter;

    public SectionBuilder(MapListConverter converter, Continuation continuation2) {
        super(2, continuation2);
        this.converter = converter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SectionBuilder builder = new SectionBuilder(this.converter, continuation2);
        builder.input = obj;
        return builder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SectionBuilder builder = (SectionBuilder) create(
                (Triple) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return builder.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Triple triple = (Triple) this.input;
        List channels = (List) triple.getFirst();
        List movies = (List) triple.getSecond();
        List series = (List) triple.getThird();

        ListBuilder rows = new ListBuilder();

        // Empty lists add no row, so the result holds zero to three rows; for example, empty
        // movies gives channels then series.
        if (!channels.isEmpty()) {
            RowType rowType = RowType.Regular;
            String string = ((Context) this.converter.context.getValue()).getString(R.string.channels);

            // Each row takes one fixed key and the localized text from the resources.
            rows.add(new EagerRow("Channels", rowType, channels, string));
        }

        if (!movies.isEmpty()) {
            RowType rowType = RowType.Regular;
            String string2 = ((Context) this.converter.context.getValue()).getString(R.string.movies);

            rows.add(new EagerRow("Movies", rowType, movies, string2));
        }

        if (!series.isEmpty()) {
            RowType rowType = RowType.Regular;
            String string3 = ((Context) this.converter.context.getValue()).getString(R.string.series);

            rows.add(new EagerRow("Series", rowType, series, string3));
        }

        return ListBuilderUtils.build(rows);
    }
}
