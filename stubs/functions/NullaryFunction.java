// Stand-in for a shrunk Kotlin no-argument function type: only the member this project calls.
package functions;

public interface NullaryFunction {
    Object invoke();
}
