/*
 * List base that sends size() to getSize() and remove(int) to removeAt(int); both are final, so
 * subclasses override only the abstract hooks.
 */
package util.immutable;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractImmutableList extends AbstractList implements List, collectionmarkers.MappedMarker {
    public AbstractImmutableList() {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractImmutableList(int unused) {
    }
}
