// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, with create taking the j8.d_2 continuation.
package l8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class f_2 extends SuspendLambda implements j8.d_2 {
    public f_2(int arity, j8.d_2 completion) { super(arity, completion); }

    public abstract j8.d_2 create(Object value, j8.d_2 completion);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, j8.d_2.of(completion));
    }
}
