// Stand-in for kotlinx.coroutines' thread context element (shrunk name): only the member this project calls.
package threadstate;

import contexts.ContextElement;
import contexts.ExecutionContext;

public interface ThreadStateElement extends ContextElement {
    Object updateThreadState(ExecutionContext context);
}
