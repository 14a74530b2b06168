/*
 * A suspend lambda that does nothing but finish with Unit; its shape and behaviour match
 * EmptySuspendJob.
 */
package app.routes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NoOpSuspendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpSuspendJob(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance for each completion keeps one run's continuation state apart from
        // another's.
        return new NoOpSuspendJob(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs here without suspending, and Unit is returned directly to the caller.
        NoOpSuspendJob noOpSuspendJob = (NoOpSuspendJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        noOpSuspendJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result given as obj is thrown again; any other value leads straight to Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
