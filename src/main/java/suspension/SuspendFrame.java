/*
 * Runs a suspend member's body on each resumption: invokeSuspend hands the result to the
 * subclass's resumeFrame and returns whatever it gives back.
 */
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The saved frame of a suspend member: resuming it re-enters the member through resumeFrame, with
 * the frame itself as the member's continuation.
 */
public abstract class SuspendFrame extends ContinuationImpl {

    public SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object resumeFrame(Object result) throws Exception;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return resumeFrame(result);
        } catch (Exception e) {
            // T is erased, so the exception leaves as itself, checked or not, and is never
            // wrapped; the throw only satisfies the compiler.
            throw SuspendFrame.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
