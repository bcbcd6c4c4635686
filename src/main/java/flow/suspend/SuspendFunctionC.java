package flow.suspend;

/**
 * Both a source and a receiver, so it can sit mid-chain.
 */
public interface SuspendFunctionC extends SuspendFunctionA, SuspendFunctionB {
}
