/*
 * Frame for CatalogSyncB.fetchCategory: on resumption it keeps the value in result, sets the sign
 * bit of label and re-enters fetchCategory with a null first argument and itself.
 */
package app.series;

import app.domain.entities.CategoryKey;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogStoreContinuation extends ContinuationImpl {
    public final CatalogSyncB controller;
    public Object result;
    public int label;
    /**
     * store and key start null and are never written here.
     */
    public CatalogSyncB store;
    public CategoryKey key;

    public CatalogStoreContinuation(CatalogSyncB controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchCategory(null, this);
    }
}
