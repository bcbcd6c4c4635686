/*
 * Set counterpart of AbstractImmutableList, where the final size() forwards to the abstract
 * getSize().
 */
package util.immutable;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractSet implements Set, collectionmarkers.MappedMarker {
    public AbstractImmutableSet() {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractImmutableSet(int unused) {
    }
}
