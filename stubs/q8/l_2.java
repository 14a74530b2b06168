// Stand-in for kotlin.jvm.functions.Function1.
package q8;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
