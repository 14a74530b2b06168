// Stand-in for kotlin.ResultKt.throwOnFailure, CollectionsKt.listOf and an equality helper.
package e4;

import java.util.List;

public final class b_2 {
    public static void V(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    @SafeVarargs
    public static <T> List<T> G(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }

    public static boolean q(Object a, Object b) { return a == null ? b == null : a.equals(b); }
}
