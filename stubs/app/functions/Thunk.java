// Stand-in for a shrunk no-argument function type: only the members this project calls.
package app.functions;

public interface Thunk {

    Object invoke();
}
