// Stand-in for a shrunk flow source whose collect keeps its state in ContinuationA.
package pipeline;

import flow.suspend.SuspendFunctionA;

public interface SourceFlow extends SuspendFunctionA {
}
