// Stand-in for a combined coroutine context (shrunk name): only the members this project calls.
package contexts;

import kotlin.jvm.functions.Function2;

public final class JoinedContext implements ExecutionContext {
    public final ContextElement element;
    public final ExecutionContext rest;

    public JoinedContext(ContextElement element, ExecutionContext rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public ContextElement find(Object key) {
        ContextElement found = element.find(key);
        return found != null ? found : rest.find(key);
    }

    @Override
    public Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(rest.fold(initial, operation), element);
    }

    @Override
    public ExecutionContext without(Object key) {
        if (element.find(key) != null) {
            return rest;
        }
        ExecutionContext left = rest.without(key);
        return left == rest ? this : left == EmptyContext.instance ? element : new JoinedContext(element, left);
    }
}
