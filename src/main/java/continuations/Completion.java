package continuations;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspended call resumes when it completes; the frames of the suspend members
 * are handed on as one.
 */
public interface Completion<T> extends Continuation<T> {
}
