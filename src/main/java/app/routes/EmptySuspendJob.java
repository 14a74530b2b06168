/*
 * A coroutine body with no work of its own: it completes with Unit and only rethrows if it was
 * resumed with a failure.
 */
package app.routes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptySuspendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySuspendJob(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EmptySuspendJob(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy synchronously rather than this instance. The casts throw
        // ClassCastException unless the arguments are a CoroutineScope and a Continuation.
        EmptySuspendJob emptySuspendJob = (EmptySuspendJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        emptySuspendJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failed Result passed in as obj; otherwise the body ends at
        // once.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
