// Stand-in for a semaphore queue segment: made from its id, the segment before it, and its pointer count.
package sync.segments;

public final class SemaphoreSegment {

    /**
     * Keeps none of its arguments, unlike kotlinx's segment.
     */
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
    }
}
