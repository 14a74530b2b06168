// Stand-in for kotlin.Unit as the Java suspend lambdas' result.
package f8;

public final class l_2 {
    public static final l_2 a = new l_2();

    public String toString() { return "kotlin.Unit"; }
}
