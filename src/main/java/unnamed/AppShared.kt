/*
 * Keeps one process-wide cache that any thread can read or replace.
 */
package unnamed

object AppShared {
    /** The face ids listed in report/bad.txt; null until the list is first loaded. */
    @Volatile
    @JvmField
    var blacklistCache: Set<Int>? = null
}
