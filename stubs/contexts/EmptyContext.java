// Stand-in for the empty coroutine context (shrunk name): only the members this project calls.
package contexts;

import functions.BinaryFunction;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public ContextElement find(Object key) {
        return null;
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public ExecutionContext without(Object key) {
        return this;
    }

    @Override
    public ExecutionContext combine(ExecutionContext other) {
        return other;
    }
}
