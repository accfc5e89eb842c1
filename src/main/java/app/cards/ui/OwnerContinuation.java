/*
 * Continuation object that ContentLoader.loadItems resumes through: invokeSuspend saves the resume
 * value in result and calls loadItems again with null, false and this continuation.
 */
package app.cards.ui;

import app.domain.entities.Lists;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContentLoader owner;
    public Lists store;

    public OwnerContinuation(ContentLoader loader, Continuation completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the step number in the lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        ContentLoader loader = this.owner;
        return loader.loadItems(null, false, this);
    }
}
