/*
 * Empty abstract subclass of CollectionSupport that adds no members.
 */
package util.immutable;

public abstract class ImmutableCollectionBase extends CollectionSupport {
}
