// Stand-in for a coroutine context element (shrunk name): only the members this project calls.
package contexts;

import kotlin.jvm.functions.Function2;

public interface ContextElement extends ExecutionContext {
    Object getKey();

    @Override
    default ContextElement find(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ExecutionContext without(Object key) {
        return getKey().equals(key) ? EmptyContext.instance : this;
    }
}
