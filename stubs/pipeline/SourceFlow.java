// Stand-in for a shrunk flow source whose collect keeps its state in SourceFlowCollectContinuation.
package pipeline;

import flow.suspend.FlowSource;

public interface SourceFlow extends FlowSource {
}
