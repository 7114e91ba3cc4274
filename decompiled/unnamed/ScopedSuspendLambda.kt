package unnamed

/**
 * A suspend lambda that is closed over a given scope
 */
class ScopedSuspendLambda(
    val arity: Int,
    val action: StepRunner,
    val scope: ScopeHolder
) {
    // Variant 0 wraps the scope before emitting it
    suspend fun run() {
        when (arity) {
            // Any nonzero arity, including negative, emits the scope unwrapped.
            0 -> action.emit(TargetWrapper(scope))
            else -> action.emit(scope)
        }
    }
}
