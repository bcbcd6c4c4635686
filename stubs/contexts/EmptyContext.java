// Stand-in for the empty coroutine context (shrunk name): only the members this project calls.
package contexts;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public ContextElement find(Object key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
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
