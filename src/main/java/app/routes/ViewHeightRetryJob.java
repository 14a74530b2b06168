/*
 * A coroutine body that sets the height of the View in the holder's c field to a fixed value, then
 * asks for layout so the view is measured again.
 */
package app.routes;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewHeightRetryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u0.b_2 holder;
    public final int height;

    public ViewHeightRetryJob(int height, Continuation completion, u0.b_2 holder) {
        super(2, completion);
        this.height = height;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy shares holder and height, so it affects the same view in the same way.
        return new ViewHeightRetryJob(this.height, completion, this.holder);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the copy and runs its body synchronously, then returns Unit.
        ViewHeightRetryJob viewHeightRetryJob = (ViewHeightRetryJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        viewHeightRetryJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.holder.c;
        // The height is applied in one write, followed by requestLayout. Negative values -1 and -2
        // stand for MATCH_PARENT and WRAP_CONTENT.
        view.getLayoutParams().height = this.height;
        view.requestLayout();
        return Unit.INSTANCE;
    }
}
