package sync.segments

/** Function reference that creates the next segment of a semaphore queue. */
object SemaphoreSegmentCreatorCopy {
    /**
     * Behaves the same as SemaphoreSegmentCreator.CREATE_SEGMENT but is a separate function
     * instance.
     */
    @JvmField
    val CREATE_SEGMENT_COPY = { id: Long, prev: SemaphoreSegment ->
        SemaphoreSegment(id, prev, 0)
    }
}
