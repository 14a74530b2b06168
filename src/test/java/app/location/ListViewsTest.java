/*
 * Checks the sublist and list-iterator behavior ImmutableListBase gives a subclass that supplies
 * only get and size. A sublist is a view that reads through to its parent by an offset. A sublist
 * of a sublist points straight at the root list with the offsets added, so nesting never stacks
 * views. The second test pins the bounds: element indexes must lie in [0, size), iterator
 * positions in [0, size], and a subList range must not be reversed.
 */
package app.location;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

public class ListViewsTest {
    private static ImmutableListBase list(Object... items) {
        return new ImmutableListBase() {
            @Override public Object get(int i) { return items[util.Checks.checkElementIndex(i, items.length)]; }
            @Override public int size() { return items.length; }
        };
    }

    @Test public void subListOfSubListReadsParent() {
        ImmutableListBase root = list("a", "b", "c", "d", "e", "f");
        // Elements 1 to 4 of root: b, c, d, e.
        ImmutableListBase sub = root.subList(1, 5);
        // Indexes 1 and 2 of sub are indexes 2 and 3 of root, so offset is 1 + 1 = 2, and the
        // parent is root itself, not sub.
        SubImmutableList subSub = (SubImmutableList) sub.subList(1, 3);
        assertSame(root, subSub.parentList);
        assertEquals(2, subSub.offset);
        assertEquals(Arrays.asList("c", "d"), subSub);
        // Position 4 equals sub's size, the one valid start past the last element: previousIndex
        // is 3, and previous returns sub's element 3, "e".
        ListIterator<Object> it = sub.listIterator(4);
        assertFalse(it.hasNext());
        assertEquals(3, it.previousIndex());
        assertEquals("e", it.previous());
        // Moving the iterator only reads, so sub still holds the same four items.
        assertEquals(Arrays.asList("b", "c", "d", "e"), sub);
    }

    @Test public void badIndexesThrow() {
        // A view of size 2 holding b and c; its valid element indexes are 0 and 1.
        List<Object> sub = list("a", "b", "c").subList(1, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(-1));
        // A reversed range, from 2 down to 1, is refused even though both ends lie within size.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(2, 1));
        assertEquals("index (3) must not be greater than size (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> sub.listIterator(3)).getMessage());
        ListIterator<Object> it = sub.listIterator();
        it.next();
        it.next();
        // Two next calls consume b and c, so a third has nothing left to return.
        assertThrows(java.util.NoSuchElementException.class, it::next);
    }
}
