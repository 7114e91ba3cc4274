/*
 * Runs one of four suspending float actions chosen by tag. Tags 0 to 2 animate a FlowController to
 * event, using a spring, a 250 tween with eased timing, or a 200 tween. Any other tag scrolls a
 * CaptureSource by event along y and returns the y part of the scroll result.
 */
package unnamed

class FloatAnimateSuspend(
    val tag: Int,
    val value: Any,
    val event: Float
) {
    suspend fun run(): Any {
        return when (tag) {
            0 -> {
                val controller = value as FlowController
                controller.animateTo(event, AnimationSpecs.spring)
                return Unit
            }
            1 -> {
                val controller = value as FlowController
                // For example, event 0.7 picks Easings.first, while 0.5 or less picks
                // Easings.second.
                val easing = when {
                    event > 0.5f -> Easings.first
                    else -> Easings.second
                }
                val animationSpec = Tweens.tween(250, easing, 2)
                controller.animateTo(event, animationSpec)
                return Unit
            }
            2 -> {
                val controller = value as FlowController
                val animationSpec = Tweens.tween(200, Easings.first, 2)
                controller.animateTo(event, animationSpec)
                return Unit
            }
            else -> {
                val source = value as CaptureSource

                val config = source.node.config
                // If the scrollBy action is missing, an exception is thrown before any scrolling.
                val scrollBy = config.props.get(ActionKeys.scrollBy) as (suspend (PackedOffset) -> PackedOffset)?
                if (scrollBy == null) {
                    throw Exceptions.failure("Required value was null.")
                }
                source.node.config.getValue(PropertyKeys.axisRange) as RintRem
                // Pack x = 0 and y = event into one offset value
                val packed = (0.0f.toRawBits().toLong() shl 32) or (event.toRawBits().toLong() and 0xffffffffL)
                val result = scrollBy(PackedOffset(packed))
                // Reads back the low 32 bits, where y was packed, as a float.
                return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
            }
        }
    }
}
