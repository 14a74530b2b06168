/*
 * A coroutine body that makes the View held in the holder's c field visible again. It performs one
 * visibility change and finishes with Unit.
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
 * Shows the held view with View.VISIBLE, so it takes its layout space again.
 */
public final class ViewShowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u0.b_2 holder;

    public ViewShowJob(Continuation completion, u0.b_2 holder) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps the holder, so it shows the same view.
        return new ViewShowJob(completion, this.holder);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the copy and runs it at once on the calling thread, returning Unit.
        ViewShowJob viewShowJob = (ViewShowJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        viewShowJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // VISIBLE undoes both GONE and INVISIBLE. Since it touches a View, it belongs on the main
        // thread.
        this.holder.c.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
