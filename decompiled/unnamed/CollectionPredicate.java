/*
 * Wraps a collection in a one-argument function whose behaviour is picked by a state code. Codes 0
 * and 1 answer whether the argument is in the collection, and any other code trims the argument
 * list to the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements l50 {
    public final int $state;
    public final Collection collection;

    public CollectionPredicate(int state, Collection collection) {
        this.$state = state;
        this.collection = collection;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.$state) {
            case 0:
                return Boolean.valueOf(this.collection.contains(obj)).booleanValue();
            case 1:
                return Boolean.valueOf(this.collection.contains(obj)).booleanValue();
            default:
                Collection collection = this.collection;
                // retainAll changes the caller's list in place and returns true only if some
                // element was removed.
                return Boolean.valueOf(((List) obj).retainAll(collection)).booleanValue();
        }
    }
}
