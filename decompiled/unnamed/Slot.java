/*
 * Entry carrying its owning holder, element, value and hash, with a next link that the constructor
 * leaves unset.
 */
package unnamed;

public final class Slot {
   public SlotLink next;
   public final SlotHolder table;
   public final Object element;
   public final Object value;
   public int hash;

   public Slot(final SlotHolder table, final int hash, final Object element, final Object value) {
      this.table = table;
      this.element = element;
      this.value = value;
      this.hash = hash;
   }
}
