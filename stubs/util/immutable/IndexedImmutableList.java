// Stand-in for the shrunk base of read-only indexed lists: only the members this project calls.
package util.immutable;

public abstract class IndexedImmutableList extends AbstractImmutableList {

    public IndexedImmutableList(int unused) {
        super(unused);
    }

    @Override
    public Object removeAt(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
