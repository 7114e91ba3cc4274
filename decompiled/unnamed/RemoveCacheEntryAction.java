/*
 * Zero-argument callback that deletes key from the holder's CacheStore entries when shouldRemove
 * was true at construction, and otherwise does nothing. Both paths return ot1.a.
 */
package unnamed;

public final class RemoveCacheEntryAction extends FunctionBase implements SizeValue {
   public final boolean shouldRemove;
   public final CacheHandle cacheHolder;
   public final String key;

   public RemoveCacheEntryAction(boolean shouldRemove, CacheHandle cacheHolder, String key) {
      super(0);
      this.shouldRemove = shouldRemove;
      this.cacheHolder = cacheHolder;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      if (this.shouldRemove) {
         CacheHandle holder = this.cacheHolder;
         String entryKey = this.key;
         CacheStore store = holder.store;
         // The removal runs while holding store.lock, so it cannot interleave with other code
         // synchronized on the same lock.
         synchronized(store.lock) {
            CacheEntry removed = (CacheEntry)store.entries.remove(entryKey);
         }
      }

      return ot1.a;
   }
}
