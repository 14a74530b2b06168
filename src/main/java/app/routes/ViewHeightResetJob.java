/*
 * A suspend lambda that writes a stored height into the layout parameters of the View held in the
 * holder's c field. It then requests layout and completes with Unit.
 */
package app.routes;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewHeightResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u0.b_2 holder;
    public final int height;

    public ViewHeightResetJob(int height, Continuation completion, u0.b_2 holder) {
        super(2, completion);
        this.height = height;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Passes height and holder to the copy, so each completion drives the same view to the
        // same size.
        return new ViewHeightResetJob(this.height, completion, this.holder);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body immediately and returns Unit directly.
        ViewHeightResetJob viewHeightResetJob = (ViewHeightResetJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        viewHeightResetJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.holder.c;
        // Without requestLayout on the next line, the new height would wait for some other layout
        // pass. A value of -2 means WRAP_CONTENT, not two pixels.
        view.getLayoutParams().height = this.height;
        view.requestLayout();
        return Unit.INSTANCE;
    }
}
