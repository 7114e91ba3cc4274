/*
 * Value object for a location given by a group number and an optional data offset. Equality,
 * hashing and toString all use both fields, and a null offset is allowed.
 */
package unnamed;

public final class ObjectLocation {
    public final Integer dataOffset;
    public final int group;

    public ObjectLocation(int i, Integer num) {
        this.group = i;
        this.dataOffset = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) obj;
        if (this.group != objectLocation.group) {
            return false;
        }
        // Offsets are compared null-safely, so two locations that both lack an offset can still be
        // equal.
        if (!AppGlobals.equalsNullSafe(this.dataOffset, objectLocation.dataOffset)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null offset hashes as 0, so group 2 with no offset hashes to 2 * 31 = 62.
        return (this.dataOffset == null ? 0 : this.dataOffset.hashCode()) + (Integer.hashCode(this.group) * 31);
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
