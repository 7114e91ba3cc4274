/*
 * Immutable pair of an object and a boolean flag, exposed unchanged through the two ValueWithFlag
 * getters.
 */
package unnamed;

public final class FlaggedValue implements ValueWithFlag {
   public final Object value;
   public final boolean flag;

   public FlaggedValue(Object value, boolean flag) {
      this.value = value;
      this.flag = flag;
   }

   @Override
   public final boolean getFlag() {
      return this.flag;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
