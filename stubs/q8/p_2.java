// Stand-in for kotlin.jvm.functions.Function2.
package q8;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
