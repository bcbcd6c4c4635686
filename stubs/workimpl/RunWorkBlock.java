// Stand-in for WorkManager's "launch the worker" suspend block (shrunk lambda): only the members this project calls.
package workimpl;

public final class RunWorkBlock {

    public final WorkRunner worker;
    public final Object completion;
    public final int arity;

    public RunWorkBlock(WorkRunner worker, Object completion, int arity) {
        this.worker = worker;
        this.completion = completion;
        this.arity = arity;
    }
}
