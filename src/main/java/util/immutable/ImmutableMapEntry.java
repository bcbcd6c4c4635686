/*
 * Map subtype that adds a getValue() accessor and the MappedMarker interface.
 */
package util.immutable;

import java.util.Map;

public interface ImmutableMapEntry extends Map, collectionmarkers.MappedMarker {

    Object getValue();
}
