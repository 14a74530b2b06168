package app.routes;

/**
 * Coroutine body with no work; it completes at once with unit.
 */
public final class EmptySuspendJob extends l8.f_2 implements q8.p_2 {
    public EmptySuspendJob(j8.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final j8.d_2 create(Object obj, j8.d_2 completion) {
        return new EmptySuspendJob(completion);
    }

    @Override // q8.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so repeated runs share no state.
        EmptySuspendJob emptySuspendJob = (EmptySuspendJob) create((a9.s_2) obj, (j8.d_2) obj2);
        f8.l_2 item = f8.l_2.a;
        emptySuspendJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k8.a_2 suspended = k8.a_2.COROUTINE_SUSPENDED;
        e4.b_2.V(obj);
        return f8.l_2.a;
    }
}
