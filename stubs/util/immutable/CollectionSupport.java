// Stand-in for the shrunk base of read-only collections: no members are called.
package util.immutable;

public abstract class CollectionSupport {
}
