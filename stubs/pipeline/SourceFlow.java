// Stand-in for a shrunk flow source whose collect keeps its state in ContinuationA.
package pipeline;

import flow.suspend.FlowSource;

public interface SourceFlow extends FlowSource {
}
