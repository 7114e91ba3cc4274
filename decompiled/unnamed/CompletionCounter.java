/*
 * Holds an array of child jobs and an atomically updated count of those not yet completed, set at
 * construction to the array length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
   /**
    * The field updater gives atomic operations on the volatile count without a separate atomic
    * object per instance.
    */
   public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
   public final Job[] children;
   private volatile int notCompletedCount$volatile;

   public CompletionCounter(Job[] children) {
      super();
      this.children = children;
      // An empty children array makes the count start at zero.
      notCompletedCountUpdater.set(this, this.children.length);
   }
}
