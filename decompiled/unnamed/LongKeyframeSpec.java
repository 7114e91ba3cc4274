/*
 * Adds a mutable duration in milliseconds to FlowKt and nothing else.
 */
package unnamed;

public final class LongKeyframeSpec extends FlowKt {

    public long durationMillis;
}
