package unnamed

class TimeDelaySuspend(val owner: Sampler) {
    suspend operator fun invoke(available: TimeValue): TimeValue {
        // Let the dispatcher consume part of the value first
        val preConsumed = owner.dispatcher.preFling(available)
        val remaining = available - preConsumed

        val left = owner.fling(remaining)

        // Offer what was used and what is left to the dispatcher afterwards
        val postConsumed = owner.dispatcher.postFling(remaining - left, left)
        // Returns the amount consumed overall; e.g. available 10, preConsumed 2, left 3,
        // postConsumed 1 gives 8.
        return available - (left - postConsumed)
    }
}
