/*
 * An immutable pair of two ints, used as entries in SizeTable's list.
 */
package app.routes;

public final class SizePair {

    public final int first;

    public final int second;

    public SizePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
