// Stand-in for a coroutine context element (shrunk name): only the members this project calls.
package contexts;

import functions.BinaryFunction;

public interface ContextElement extends ExecutionContext {
    Object getKey();

    @Override
    default ContextElement find(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ExecutionContext without(Object key) {
        return getKey().equals(key) ? EmptyContext.instance : this;
    }
}
