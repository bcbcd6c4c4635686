// Stand-in for the shrunk marker interface of read-only mapped collections: no members.
package collectionmarkers;

public interface MappedMarker {
}
