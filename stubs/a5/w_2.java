// Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNull.
package a5;

public final class w_2 {
    public static void z(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
