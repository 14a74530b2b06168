// Stand-in for Guava's UnmodifiableListIterator (shaded in Play services): a ListIterator that refuses changes.
package app.location;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator<Object> {
    @Override public final void add(Object o) { throw new UnsupportedOperationException(); }
    @Override public final void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public final void remove() { throw new UnsupportedOperationException(); }
}
