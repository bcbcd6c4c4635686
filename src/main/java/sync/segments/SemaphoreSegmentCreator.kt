package sync.segments

/** Function reference that creates the next segment of a semaphore queue. */
object SemaphoreSegmentCreator {
    /**
     * Given an id and its predecessor, this builds the next segment linked back to prev, with the
     * third argument fixed at 0.
     */
    @JvmField
    val CREATE_SEGMENT = { id: Long, prev: SemaphoreSegment ->
        SemaphoreSegment(id, prev, 0)
    }
}
