/*
 * Keyframe holding a mutable float; copyFrom takes only the value, and copyAt clones it at a new
 * time.
 */
package unnamed;

public final class FloatKeyframe extends KeyframeBase {
	public float value;

	public FloatKeyframe(long time, float value) {
		super(time);
		this.value = value;
	}

	@Override
	public final void copyFrom(KeyframeBase other) {
		this.value = ((FloatKeyframe) other).value;
	}

	@Override
	public final KeyframeBase copyAt(long time) {
		return new FloatKeyframe(time, value);
	}
}
