// Stand-in for a shrunk collector that sends into a channel; its emit keeps its state in ChannelCollectorEmitContinuation.
package flow.suspend;

public interface ChannelCollector extends FlowCollector {
}
