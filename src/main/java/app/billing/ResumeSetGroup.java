/*
 * Continuation for Repository2.filterByRange: on resume it stores the result, sets label's sign
 * bit and calls filterByRange with two nulls and this object.
 */
package app.billing;

public final class ResumeSetGroup extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public q9.e_2 group;
    public Object result;
    public int label;
    public final Repository2 repository;

    public ResumeSetGroup(Repository2 repository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object filterByRange = this.repository.filterByRange(null, null, this);
        // Suspension propagates unchanged; a finished outcome is wrapped in Y8.p_2.
        return filterByRange == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? filterByRange : new Y8.p_2(filterByRange);
    }
}
