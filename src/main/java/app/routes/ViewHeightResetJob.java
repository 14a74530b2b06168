package app.routes;

import android.view.View;

/**
 * Puts the held view back to the given pixel height. Negative values keep their LayoutParams
 * meaning, such as -2 for wrap content.
 */
public final class ViewHeightResetJob extends l8.f_2 implements q8.p_2 {
    public final u0.b_2 holder;
    public final int height;

    public ViewHeightResetJob(int height, j8.d_2 completion, u0.b_2 holder) {
        super(2, completion);
        this.height = height;
        this.holder = holder;
    }

    @Override
    public final j8.d_2 create(Object obj, j8.d_2 completion) {
        return new ViewHeightResetJob(this.height, completion, this.holder);
    }

    @Override // q8.p_2
    public final Object invoke(Object obj, Object obj2) {
        ViewHeightResetJob viewHeightResetJob = (ViewHeightResetJob) create((a9.s_2) obj, (j8.d_2) obj2);
        f8.l_2 item = f8.l_2.a;
        viewHeightResetJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k8.a_2 suspended = k8.a_2.COROUTINE_SUSPENDED;
        e4.b_2.V(obj);
        View view = (View) this.holder.c;
        view.getLayoutParams().height = this.height;
        // The new height applies only after this layout request.
        view.requestLayout();
        return f8.l_2.a;
    }
}
