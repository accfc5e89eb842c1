/*
 * Turns a JSON array of category objects into CategoryItem values and appends them to a list
 * supplied by the caller. Each object with a usable category_id becomes one item keyed by the
 * spec's id and that category id, tagged with the captured ContentType and named from
 * category_name or by its position; every other element is skipped. Items are gathered locally and
 * added in a single addAll, whose boolean result invokeSuspend returns.
 */
package app.series;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.domain.entities.CatalogSpec;
import app.domain.entities.CategoryId;
import app.domain.entities.CategoryItem;
import app.domain.entities.CategoryKey;
import app.domain.entities.ContentType;
import app.guide.LazyListItems;

public final class CategoryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final JsonArray root;
    public final CatalogSpec spec;
    public final ContentType type;

    public CategoryMapper(List items, JsonArray root, CatalogSpec spec, ContentType type, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.root = root;
        this.spec = spec;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CatalogSpec catalogSpec = this.spec;
        ContentType contentType = this.type;
        return new CategoryMapper(this.items, this.root, catalogSpec, contentType, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CategoryMapper) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0($result);
        ArrayList destination = new ArrayList<>();

        // index counts every element, skipped or not, so positions follow array order: in [object,
        // 5, object] the third element is position 3 even though the second made no item.
        int index = 0;
        for (Object element : this.root) {
            int position = index + 1;
            String fallbackName = null;
            Object item = null;
            // index turns negative only after more than Integer.MAX_VALUE elements; if x5.j_2.l0
            // returns, throw null raises a NullPointerException.
            if (index < 0) {
                x5.j_2.l0();
                throw null;
            }

            JsonElement json = (JsonElement) element;
            JsonObject obj;
            if (json instanceof JsonObject) {
                obj = (JsonObject) json;
            } else {
                obj = null;
            }
            if (obj != null) {
                JsonElement idElement = (JsonElement) ((JsonObject) json).get("category_id");
                if (idElement != null) {
                    Long id;
                    // The id may come as a quoted string or as a number.
                    if (idElement instanceof JsonPrimitive) {
                        JsonPrimitive primitive = (JsonPrimitive) idElement;
                        if (primitive.isString()) {
                            id = za.m_2.s1(primitive.getContent());
                        } else {
                            id = Sa.o_2.n(primitive);
                        }
                    } else {
                        // An id that is an array or an object counts as missing, and the element
                        // is skipped.
                        id = null;
                    }

                    // When either helper gives null, no item is made for this element.
                    if (id != null) {
                        long longId = id;
                        // The key combines this spec's id with the category id.
                        CategoryKey key = new CategoryKey(this.spec.getId(), new CategoryId(longId));
                        JsonElement nameElement = (JsonElement) obj.get("category_name");
                        // A name that is missing or not a primitive leaves item null, which forces
                        // the positional label below.
                        if (nameElement != null && nameElement instanceof JsonPrimitive) {
                            fallbackName = Sa.o_2.e((JsonPrimitive) nameElement);
                            item = fallbackName;
                        }
                        // Unnamed categories are labelled by their 1-based position.
                        if (item == null || za.p_2.I1(fallbackName)) {
                            fallbackName = LazyListItems.labelFor("Category ", position);
                            item = fallbackName;
                        }

                        // item is reused: it held the name only to test for absence, and now
                        // becomes the CategoryItem; the last argument is always false.
                        item = new CategoryItem(key, this.type, fallbackName, false);
                    }
                }
            }
            if (item != null) {
                destination.add(item);
            }

            index = position;
        }

        // items is the caller's own list and is changed in place; since every copy from create
        // shares it, running the lambda twice appends the items twice.
        return this.items.addAll(destination);
    }
}
