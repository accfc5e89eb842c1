/*
 * Frame for SeriesSource.resolveRequest: on resumption it stores the value in result, sets the
 * sign bit of label and calls resolveRequest with null and itself.
 */
package app.series;

import app.domain.entities.CatalogSpec;
import app.domain.entities.CategoryKey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogCategoryContinuation extends ContinuationImpl {
    /**
     * controller, key and spec start as null and are never written inside this class.
     */
    public SeriesSource controller;
    public CategoryKey key;
    public CatalogSpec spec;
    public Object result;
    public int label;
    public final SeriesSource owner;

    public CatalogCategoryContinuation(SeriesSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveRequest(null, this);
    }
}
