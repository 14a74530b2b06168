// Stand-in for Guava's ImmutableList (shaded in Play services): read-only list whose sub-lists are SubImmutableList views.
package app.location;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractList<Object> {
    @Override public ImmutableListBase subList(int fromIndex, int toIndex) {
        util.Checks.checkPositionIndexes(fromIndex, toIndex, size());
        // Always a new view; Guava returns this list for the full range, the empty list for none.
        return new SubImmutableList(this, fromIndex, toIndex - fromIndex);
    }

    @Override public ListIterator<Object> listIterator(int index) { return new ListElementIterator(this, index); }

    @Override public ListIterator<Object> listIterator() { return listIterator(0); }

    @Override public Iterator<Object> iterator() { return listIterator(0); }

    public boolean isPartialView() { return false; }

    public int internalArrayStart() { throw new UnsupportedOperationException(); }

    public int internalArrayEnd() { throw new UnsupportedOperationException(); }

    public Object[] internalArray() { return null; }
}
