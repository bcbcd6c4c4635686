/*
 * View over a range of an IndexedImmutableList: it stores the backing list, the start offset and
 * the length, and shifts each index by fromIndex, so reads go to the backing list without copying.
 */
package util.immutable;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableSubList extends IndexedImmutableList implements RandomAccess {
    public final IndexedImmutableList list;
    public final int fromIndex;
    public final int length;

    public ImmutableSubList(IndexedImmutableList list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.fromIndex = fromIndex;
        checks.Checks.checkRange(fromIndex, toIndex, list.getSize());
        // Range 2 to 5 gives length 3.
        this.length = toIndex - fromIndex;
    }

    @Override
    public final List subList(int from, int to) {
        checks.Checks.checkRange(from, to, this.length);
        // Nested views point at the backing list, not at this view: a view from 2 to 5, then
        // subList(1, 2), covers backing offsets 3 to 4.
        return new ImmutableSubList(this.list, from + this.fromIndex, this.fromIndex + to);
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int size = this.length;
        // The check uses this view's length, so index 3 on a length-3 view throws even when the
        // backing list has more elements.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return this.list.get(index + this.fromIndex);
    }
}
