// Stand-in for the coroutine continuation interceptor's key (shrunk name): only the member this project calls.
package contexts;

public final class InterceptorKey {
    public static final InterceptorKey instance = new InterceptorKey();
}
