// Stand-in for a shrunk collector that forwards values; its emit keeps its state in ContinuationD/ContinuationK.
package flow.suspend;

public interface ForwardingCollector extends FlowCollector {
}
