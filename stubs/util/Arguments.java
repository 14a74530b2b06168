// Stand-in for R8's argument markers: null checks and unused-argument sinks that do nothing.
package util;

public final class Arguments {
    public static void inspect(Object value) { }

    public static void consume(Object value) { }
}
