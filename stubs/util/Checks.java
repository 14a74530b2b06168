// Stand-in for Play services' Preconditions and shaded Guava's Preconditions.
package util;

public final class Checks {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static String badPositionIndexMessage(String desc, int index, int size) {
        return index < 0 ? desc + " (" + index + ") must not be negative"
                : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static int checkElementIndex(int index, int size) {
        // A negative index gets the size message; Guava says it must not be negative and rejects a
        // negative size.
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) throw new IndexOutOfBoundsException(
                start < 0 || start > size ? badPositionIndexMessage("start index", start, size)
                : end < 0 || end > size ? badPositionIndexMessage("end index", end, size)
                : "end index (" + end + ") must not be less than start index (" + start + ")");
    }
}
