// Stand-in for a coroutine continuation interceptor (shrunk name): only the type this project uses.
package contexts;

public interface ContextInterceptor extends ContextElement {
}
