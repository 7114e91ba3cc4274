/*
 * Holds untyped captures that each method casts to the types it needs, so a wrong type throws
 * ClassCastException.
 */
package unnamed

class ImageLoadSuspend(
    val arity: Int,
    val target: Any,
    val owner: Any,
    val spec: Any,
    val extra: Any,
) {
    suspend fun loadSession(
        session: SessionWrapper,
        amount: Long
    ) {
        val spec = spec as ScrollSpec
        val scroller = owner as Scroller
        val target = target as SessionTarget
        // The offset is stored on the target before the target runs with the runner and callback.
        target.value = Scroller.scrollOffset(scroller, spec, amount)

        val runner = SessionRunner(scroller, target, extra as WorkHandle, session)

        val callback = ScopeCallback(scroller, target, spec, 3)

        target.run(runner, callback)
    }

    suspend fun loadScheduled(velocity: TimeValue): TimeValue {
        val holder = target as ResultHolder
        val logic = owner as FlingLogic
        val selection = spec as FlingTarget
        // Flings with the logic's own dispatcher, stores the result in the holder and returns that
        // stored value.
        val result = logic.fling(
            selection,
            velocity,
            logic.dispatcher,
            extra as FlingOptions
        )
        holder.value = result
        return holder.value
    }
}
