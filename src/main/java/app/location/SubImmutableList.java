/*
 * Presents a window of length elements of a parent list, starting at offset, and translates every
 * index by offset. For example, with offset 2 and length 3, get(1) reads parent index 3.
 */
package app.location;

/**
* Implementation detail to support customized subLists().
*/
public final class SubImmutableList extends ImmutableListBase {

  public final ImmutableListBase parentList;
  public final transient int offset;
  public final transient int length;

  public SubImmutableList(ImmutableListBase parentList, int offset, int length) {
    super();
    this.parentList = parentList;
    this.offset = offset;
    this.length = length;
  }

  @Override public int size() {
    return length;
  }

  @Override public Object get(int index) {
    util.Checks.checkElementIndex(index, length);
    return parentList.get(index + offset);
  }

  @Override public ImmutableListBase subList(int fromIndex, int toIndex) {
    util.Checks.checkPositionIndexes(fromIndex, toIndex, length);
    // Asks the parent directly instead of wrapping this view, so with offset 2, subList(1, 3)
    // becomes parent.subList(3, 5).
    return parentList.subList(fromIndex + offset, toIndex + offset);
  }

  @Override public boolean isPartialView() {
    return true;
  }

  @Override public int internalArrayStart() {
    return parentList.internalArrayStart() + offset;
  }

  @Override public int internalArrayEnd() {
    // End is start plus offset plus length, so the window covers exactly length slots of the
    // shared array.
    return parentList.internalArrayStart() + offset + length;
  }

  @Override public Object[] internalArray() {
    return parentList.internalArray();
  }
}
