/*
 * Marker type for objects that are both a FlowSource and a FlowCollector.
 */
package flow.suspend;

public interface FlowStage extends FlowSource, FlowCollector {
}
