// Stand-in for a shrunk flow collector whose emit keeps its state in ContinuationO.
package pipeline;

import flow.suspend.SuspendFunctionB;

public interface SinkCollector extends SuspendFunctionB {
}
