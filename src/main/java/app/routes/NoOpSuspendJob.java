package app.routes;

/**
 * Coroutine body with no work; it finishes at once with unit.
 */
public final class NoOpSuspendJob extends l8.f_2 implements q8.p_2 {
    public NoOpSuspendJob(j8.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final j8.d_2 create(Object obj, j8.d_2 completion) {
        return new NoOpSuspendJob(completion);
    }

    @Override // q8.p_2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps runs from sharing state.
        NoOpSuspendJob noOpSuspendJob = (NoOpSuspendJob) create((a9.s_2) obj, (j8.d_2) obj2);
        f8.l_2 item = f8.l_2.a;
        noOpSuspendJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k8.a_2 suspended = k8.a_2.COROUTINE_SUSPENDED;
        e4.b_2.V(obj);
        return f8.l_2.a;
    }
}
