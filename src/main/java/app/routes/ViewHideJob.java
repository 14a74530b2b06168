package app.routes;

import android.view.View;

/**
 * Hides the held view with visibility 8, View.GONE, so it also gives up its layout space. The held
 * object must be a View.
 */
public final class ViewHideJob extends l8.f_2 implements q8.p_2 {
    public final u0.b_2 holder;

    public ViewHideJob(j8.d_2 completion, u0.b_2 holder) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final j8.d_2 create(Object obj, j8.d_2 completion) {
        return new ViewHideJob(completion, this.holder);
    }

    @Override // q8.p_2
    public final Object invoke(Object obj, Object obj2) {
        ViewHideJob viewHideJob = (ViewHideJob) create((a9.s_2) obj, (j8.d_2) obj2);
        f8.l_2 item = f8.l_2.a;
        viewHideJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k8.a_2 suspended = k8.a_2.COROUTINE_SUSPENDED;
        e4.b_2.V(obj);
        ((View) this.holder.c).setVisibility(8);
        return f8.l_2.a;
    }
}
