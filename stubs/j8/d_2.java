// Stand-in for kotlin.coroutines.Continuation (non-generic, for the Java suspend lambdas).
package j8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) return (d_2) continuation;
        Continuation<Object> c = (Continuation<Object>) continuation;
        return new d_2() {
            public CoroutineContext getContext() { return c.getContext(); }
            public void resumeWith(Object result) { c.resumeWith(result); }
        };
    }
}
