// Stand-in for a shrunk Kotlin two-argument function type: only the member this project calls.
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
