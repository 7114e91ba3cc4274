/*
 * After the indication delay, emits the target through the runner. It then records the target on
 * the tracker as either the target interaction or the plain interaction, chosen by isTarget.
 */
package unnamed

import kotlinx.coroutines.delay

class ObserveSuspend(
    val flow: StepRunner,
    val target: ScopeHolder,
    val isTarget: Boolean,
    val holder: PressTracker
) {
    suspend operator fun invoke() {
        // Wait before emitting the target
        delay(TapTiming.indicationDelay)
        flow.emit(target)
        if (isTarget) {
            holder.targetInteraction = target
        } else {
            holder.interaction = target
        }
    }
}
