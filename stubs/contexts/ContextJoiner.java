// Stand-in for the coroutine context "plus" (shrunk name): only the member this project calls.
package contexts;

public final class ContextJoiner {
    public static ExecutionContext join(ExecutionContext context, ExecutionContext other) {
        return context.combine(other);
    }
}
