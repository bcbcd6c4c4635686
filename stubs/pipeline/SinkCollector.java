// Stand-in for a shrunk flow collector whose emit keeps its state in ContinuationO.
package pipeline;

import flow.suspend.FlowCollector;

public interface SinkCollector extends FlowCollector {
}
