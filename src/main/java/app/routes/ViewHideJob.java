/*
 * A coroutine body that hides the View held in the holder's c field. It performs a single
 * visibility change and completes with Unit.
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
 * Hides the held view with View.GONE, so it also gives up its layout space.
 */
public final class ViewHideJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u0.b_2 holder;

    public ViewHideJob(Continuation completion, u0.b_2 holder) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps the holder, so it hides the same view.
        return new ViewHideJob(completion, this.holder);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the copy's body synchronously and returns Unit without suspending.
        ViewHideJob viewHideJob = (ViewHideJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit item = Unit.INSTANCE;
        viewHideJob.invokeSuspend(item);
        return item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // GONE rather than INVISIBLE, so surrounding views lay out as if this one were absent.
        // Touching a View means this should run on the main thread.
        this.holder.c.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
