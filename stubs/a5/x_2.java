// Stand-in for kotlin.jvm.internal.Intrinsics (arguments as called: name, value) and kotlin.LazyKt.lazy.
package a5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class x_2 {
    public static void z(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void y(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean f(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static <T> Lazy<T> X(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
}
