package flow.suspend;

public interface SuspendFunctionA {
    /**
     * A source that pushes its values into a SuspendFunctionB.
     */
    public abstract Object collect(SuspendFunctionB collector, continuations.Completion completion);
}
