// Stand-in for a shrunk flow collector whose emit keeps its state in SinkCollectorEmitContinuation.
package pipeline;

import flow.suspend.FlowCollector;

public interface SinkCollector extends FlowCollector {
}
