/*
 * Frame for CatalogPager.loadPage: on resumption it keeps the value in result, sets the sign bit
 * of label and re-enters loadPage with a null first argument and itself.
 */
package app.series;

import domain.download.CatalogPage;
import domain.download.CatalogSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogPageContinuation extends ContinuationImpl {
    /**
     * source and page start null and are never written inside this class.
     */
    public CatalogSource source;
    public CatalogPage page;
    public Object result;
    public int label;
    public final CatalogPager controller;

    public CatalogPageContinuation(CatalogPager controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadPage(null, this);
    }
}
