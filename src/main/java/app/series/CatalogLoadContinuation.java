/*
 * Frame for XtreamLoginService.validate: on resumption it keeps the value in result, sets the sign
 * bit of label and calls validate with null and itself; store is never written here.
 */
package app.series;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogLoadContinuation extends ContinuationImpl {
    public XtreamLoginService store;
    public Object result;
    public int label;
    public final XtreamLoginService owner;

    public CatalogLoadContinuation(XtreamLoginService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate(null, this);
    }
}
