// Stand-in for kotlin.jvm.internal.Intrinsics checks (argument order as called) and kotlinx CoroutineScope().
package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class KotlinRuntime {
    public static void checkParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkExpression(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static CoroutineScope coroutineScope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
}
