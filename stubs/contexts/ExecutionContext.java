// Stand-in for kotlinx.coroutines' coroutine context (shrunk name): only the members this project calls.
package contexts;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.MergedBinaryLambda;
import kotlin.jvm.functions.Function2;

public interface ExecutionContext {
    ContextElement find(Object key);

    Object fold(Object initial, Function2<Object, Object, Object> operation);

    ExecutionContext without(Object key);

    // Adds other's elements to this context; MergedBinaryLambda kind 13 is the per-element join.
    default ExecutionContext combine(ExecutionContext other) {
        return other == EmptyContext.instance ? this : (ExecutionContext) other.fold(this, new MergedBinaryLambda(13));
    }
}
