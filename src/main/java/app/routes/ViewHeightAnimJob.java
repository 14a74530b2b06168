package app.routes;

import android.view.View;

/**
 * Applies the target pixel height to the held view in one step, not over time. The held object
 * must be a View.
 */
public final class ViewHeightAnimJob extends l8.f_2 implements q8.p_2 {
    public final u0.b_2 holder;
    public final int height;

    public ViewHeightAnimJob(int height, j8.d_2 completion, u0.b_2 holder) {
        super(2, completion);
        this.height = height;
        this.holder = holder;
    }

    @Override
    public final j8.d_2 create(Object obj, j8.d_2 completion) {
        return new ViewHeightAnimJob(this.height, completion, this.holder);
    }

    @Override // q8.p_2
    public final Object invoke(Object obj, Object obj2) {
        ViewHeightAnimJob viewHeightAnimJob = (ViewHeightAnimJob) create((a9.s_2) obj, (j8.d_2) obj2);
        f8.l_2 item = f8.l_2.a;
        viewHeightAnimJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k8.a_2 suspended = k8.a_2.COROUTINE_SUSPENDED;
        e4.b_2.V(obj);
        View view = (View) this.holder.c;
        view.getLayoutParams().height = this.height;
        // requestLayout is needed because editing LayoutParams alone does not relayout.
        view.requestLayout();
        return f8.l_2.a;
    }
}
