package app.routes;

import android.view.View;

/**
 * Shows the held view with visibility 0, View.VISIBLE, so it takes its layout space again. The
 * held object must be a View, or the cast throws.
 */
public final class ViewShowJob extends l8.f_2 implements q8.p_2 {
    public final u0.b_2 holder;

    public ViewShowJob(j8.d_2 completion, u0.b_2 holder) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final j8.d_2 create(Object obj, j8.d_2 completion) {
        return new ViewShowJob(completion, this.holder);
    }

    @Override // q8.p_2
    public final Object invoke(Object obj, Object obj2) {
        ViewShowJob viewShowJob = (ViewShowJob) create((a9.s_2) obj, (j8.d_2) obj2);
        f8.l_2 item = f8.l_2.a;
        viewShowJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k8.a_2 suspended = k8.a_2.COROUTINE_SUSPENDED;
        e4.b_2.V(obj);
        ((View) this.holder.c).setVisibility(0);
        return f8.l_2.a;
    }
}
