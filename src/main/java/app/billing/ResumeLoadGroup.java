/*
 * Continuation for Repository2.buildResult; resuming stores the result, sets label's sign bit and
 * calls buildResult on the captured repository with two nulls and itself.
 */
package app.billing;

import app.domain.entities.Group;
import java.util.List;

public final class ResumeLoadGroup extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Group group;
    public q9.e_2 channelGroup;
    public List channel;
    public Object result;
    public int label;
    public final Repository2 repository;

    public ResumeLoadGroup(Repository2 repository2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object buildResult = this.repository.buildResult(null, null, this);
        // The suspended marker passes straight through; any other outcome is wrapped in Y8.p_2.
        return buildResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? buildResult : new Y8.p_2(buildResult);
    }
}
