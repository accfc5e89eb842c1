/*
 * Publishes a loaded list of items as the single "Categories" row of one content type. invoke
 * casts the incoming List, create stores it in items on a new instance, and invokeSuspend wraps it
 * into one ContentRow and writes a one-element list to output.
 */
package app.ui.actions;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.domain.entities.ContentType;
import app.lists.Lists;
import app.providers.StateProviders;
import app.results.ResultUtils;
import app.rows.ContentRow;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoriesLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final MutableState output;
    public final ContentType category;

    /**
     * Holds the list passed to create; it is kept as Object and cast back to List when the row is
     * built.
     */
    public Object items;

    public CategoriesLoader(MutableState output,
                            ContentType category,
                            Continuation continuation) {
        super(2, continuation);
        this.output = output;
        this.category = category;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoriesLoader mapper = new CategoriesLoader(output, category, continuation);
        mapper.items = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CategoriesLoader) create((List) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        final List rowItems = (List) items;
        final ContentType contentType = category;
        // The row key is the prefix joined with the enum constant's name, so each content type
        // gets its own key, and the title comes from StateProviders.titleOf. An empty item list
        // still yields one row, with no items.
        List list = Lists.listOf(new ContentRow(StringUtils.concat("Categories.", contentType.name()), StateProviders.titleOf(contentType), rowItems));
        output.setValue(list);
        return Unit.INSTANCE;
    }
}
