/*
 * Frame for SeriesSource.fetchPage: on resumption it keeps the value in result, sets the sign bit
 * of label and re-enters fetchPage with a null first argument and itself.
 */
package app.series;

import domain.download.CatalogPage;
import domain.download.CatalogSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogSourceContinuation extends ContinuationImpl {
    /**
     * source and page start null and are never written inside this class.
     */
    public CatalogSource source;
    public CatalogPage page;
    public Object result;
    public int label;
    public final SeriesSource controller;

    public CatalogSourceContinuation(SeriesSource controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchPage(null, this);
    }
}
