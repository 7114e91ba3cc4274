/*
 * Names a group in a SlotStorage table by its start index and the table's modCount at creation,
 * and iterates the entries that follow it.
 */
package unnamed;

import java.util.Iterator;

public final class IndexRange implements Range, Iterable, SlotCheck {
   public final SlotStorage table;
   public final int start;
   public final int modCount;

   public IndexRange(
      final SlotStorage table,
      final int start,
      final int modCount) {
      this.table = table;
      this.start = start;
      this.modCount = modCount;
   }

   @Override
   public final boolean equals(final Object obj) {
      return obj instanceof IndexRange
         && ((IndexRange) obj).start == this.start
         && ((IndexRange) obj).modCount == this.modCount
         && ((IndexRange) obj).table.equals(this.table);
   }

   /**
    * modCount is left out of the hash; equal ranges still hash alike, so this stays consistent
    * with equals.
    */
   @Override
   public final int hashCode() {
      int result = table.hashCode();
      return 31 * result + start;
   }

   // Checks and returns iterator over this projection.
   @Override
   public final Iterator iterator() {
      final SlotStorage table = this.table;
      if (table.modCount != this.modCount) ModificationChecks.check();
      final int start = this.start;
      table.checkIndex(start);

      // Each table entry spans 5 ints, and slot 3 of the start entry is added to start to give the
      // end bound: for start 2 it reads table[13], and a value of 4 gives bounds 3 and 6.
      return new SlotIterator(table, start + 1, start + table.table[start * 5 + 3]);
   }
}
