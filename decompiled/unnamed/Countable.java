package unnamed;

/**
 * A CollectionMarker that reports its element count through size().
 */
public interface Countable extends CollectionMarker {
   int size();
}
