/*
 * Shared renderer that reads its first input argument as a Layer, stores that layer in the
 * target's cache, then releases it to the target's pool.
 */
package unnamed;

public final class ItemRenderer extends RendererBase {
    public static final ItemRenderer INSTANCE = new ItemRenderer(0, 1, 1);

    @Override
    public final void render(RenderInput renderInput, Painter painter, Sizing sizing, RenderTarget renderTarget, RenderBounds renderBounds) {
        Layer layer = (Layer) renderInput.getArg(0);
        renderTarget.cache.store(layer);
        renderTarget.pool.release(layer);
    }

    public ItemRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
