/*
 * A suspend lambda that holds a target height and a holder whose c field is a View. Running it
 * writes that height into the view's layout parameters, asks for a new layout pass and completes
 * with Unit.
 */
package app.routes;

import android.view.View;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the target pixel height to the held view in one step, not over time.
 */
public final class ViewHeightAnimJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u0.b_2 holder;
    public final int height;

    public ViewHeightAnimJob(int height, Continuation completion, u0.b_2 holder) {
        super(2, completion);
        this.height = height;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies height and holder, so the new instance changes the same view.
        return new ViewHeightAnimJob(this.height, completion, this.holder);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body synchronously, returning Unit without
        // suspending.
        ViewHeightAnimJob viewHeightAnimJob = (ViewHeightAnimJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        viewHeightAnimJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.holder.c;
        // Writing the field alone does not resize the view; requestLayout makes the change take
        // effect. A value of -1 or -2 would mean MATCH_PARENT or WRAP_CONTENT rather than pixels.
        view.getLayoutParams().height = this.height;
        view.requestLayout();
        return Unit.INSTANCE;
    }
}
