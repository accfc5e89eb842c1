/*
 * Suspend lambda run with a CoroutineScope. It hands PrimaryRepositoryJob and then
 * SecondaryRepositoryJob, both bound to the same HomeRepository, to W6.h_2.G0 together with that
 * scope and the Ca.U_2.a dispatcher, then returns Unit without checking either call's result.
 * create copies the repository into each new instance and stores the scope.
 */
package app.home3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchSectionsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeRepository repository;
    public Object scope;

    public LaunchSectionsLambda(HomeRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LaunchSectionsLambda launchSectionsLambda = new LaunchSectionsLambda(this.repository, continuation);
        // The scope must be set here before invokeSuspend reads it. invoke always goes through
        // create, so it is set.
        launchSectionsLambda.scope = obj;
        return launchSectionsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSectionsLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q4.a.G0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Ca.U_2.a;
        HomeRepository repository = this.repository;
        W6.h_2.G0(coroutineScope, dispatcher, null, new PrimaryRepositoryJob(repository, null), 2);
        W6.h_2.G0(coroutineScope, dispatcher, null, new SecondaryRepositoryJob(repository, null), 2);
        return Unit.INSTANCE;
    }
}
