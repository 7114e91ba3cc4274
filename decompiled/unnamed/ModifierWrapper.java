/*
 * Single-method contract that takes a LayoutElement and returns the LayoutElement to use in its
 * place.
 */
package unnamed;

public interface ModifierWrapper {
    LayoutElement wrap(LayoutElement wrapper);
}
