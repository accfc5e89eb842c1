/*
 * Continuation for Repository2.loadList: on resume it stores the result, sets label's sign bit and
 * calls loadList with null and this object.
 */
package app.billing;

public final class ResumeGetChannels extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final Repository2 repository;

    public ResumeGetChannels(Repository2 repository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadList = this.repository.loadList(null, this);
        // Suspension is passed up unchanged; a finished outcome is wrapped in Y8.p_2.
        return loadList == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? loadList : new Y8.p_2(loadList);
    }
}
