/*
 * Value pair of a vector and an easing function, with equality and hashing over both fields; the
 * arc mode shown by toString is fixed at 0.
 */
package unnamed;

public final class VectorizedKeyframeInfo {
    public final VectorValue vector;
    public final EasingFunction easing;

    public VectorizedKeyframeInfo(VectorValue vector, EasingFunction easing) {
        this.vector = vector;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VectorizedKeyframeInfo) {
            VectorizedKeyframeInfo info = (VectorizedKeyframeInfo) other;
            if (ObjectUtil.areEqual(this.vector, info.vector) && ObjectUtil.areEqual(this.easing, info.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.vector.hashCode();
        // The hash mixes vector then easing with factor 31 and adds the hash of a constant 0; for
        // example, vector hash 1 and easing hash 2 give (1 * 31 + 2) * 31 + 0 = 1023.
        result = (result * 31 + this.easing.hashCode()) * 31;
        return result + Integer.hashCode(0);
    }

    @Override
    public String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vector + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
