package app.location;

import java.util.NoSuchElementException;

/**
* An {@code Iterator} implementation that provides {@code hasNext} and
* {@code next} implementations on top of a list-size-and-position-based
* implementation.
*/
public abstract class IndexedListIterator extends ReadOnlyListIterator {

  /**
   * Fixed when the iterator is built. Later size changes in the backing data are not seen.
   */
  public final int size;
  /**
   * Cursor between elements, from 0 to size. next reads at index then advances; previous steps
   * back then reads. For example, with size 3 and index 3, hasNext is false and previous returns
   * elementAt(2).
   */
  public int index;

  @Override public final boolean hasNext() {
    return index < size;
  }

  @Override public final boolean hasPrevious() {
    return index > 0;
  }

  @Override public final Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    return elementAt(index++);
  }

  @Override public final int nextIndex() {
    return index;
  }

  @Override public final Object previous() {
    if (!hasPrevious()) throw new NoSuchElementException();
    return elementAt(--index);
  }

  @Override public final int previousIndex() {
    // Returns -1 when the cursor is at the start.
    return index - 1;
  }

  /**
   * Constructor for use by subclasses.
   *
   * @param size the size of the iterator
   * @param index the initial position of the iterator
   * @throws IndexOutOfBoundsException if {@code index} is negative or is
   *         greater than {@code size}
   */
  public IndexedListIterator(int size, int index) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(util.Checks.badPositionIndexMessage("index", index, size));
    }
    this.size = size;
    this.index = index;
  }

  /**
   * Returns the element with the specified index. This method is called by
   * both {@code next()} and {@code previous()}.
   *
   * @param index the element's index
   * @return the element with the specified index
   */
  public abstract Object elementAt(int index);
}
