package app.location;

public final class ListElementIterator extends IndexedListIterator {

  public final ImmutableListBase list;

  /**
   * Constructs a list iterator over {@code list}, starting at {@code
   * position}.
   */
  public ListElementIterator(ImmutableListBase list, int position) {
    // The list size is read once; super checks that position is between 0 and that size.
    super(list.size(), position);
    this.list = list;
  }

  @Override public Object elementAt(int index) {
    return list.get(index);
  }
}
