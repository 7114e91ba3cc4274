/*
 * Holds a single static DefaultStore, created once during class initialization from a new
 * DefaultValueProvider.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultStore defaults;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(22);
        defaults = new DefaultStore(defaultValueProvider);
    }
}
