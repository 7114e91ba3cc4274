/*
 * Layout modifier that records the size it is measured with, builds a LayoutInfo during arrange,
 * and hands it to the LayoutCallback when drawing, around the wrapped content. Calls must come in
 * the order measure, arrange, draw, because draw fails through throwUninitialized when arrange has
 * not yet set outerLayoutInfo.
 */
package unnamed;

public final class LayoutInfoModifier extends DelegatingModifier {
    public final LayoutCallback outerLayout;
    public LayoutInfo outerLayoutInfo;
    public final boolean placeBefore = true;
    public float height;
    public float width;

    public LayoutInfoModifier(LayoutElement element, LayoutCallback root) {
        super(element);
        this.outerLayout = root;
    }

    @Override
    public SizeResult measure(float width, float height) {
        this.height = height;
        this.width = width;
        return delegate.measureContent(width, height);
    }

    @Override
    public float arrange(float width, float height, long align) {
        // The width and height saved by measure are mixed with this call's arguments. For example,
        // measured at 100 by 40, the fifth value is 100 - 40 / 2 = 80.
        outerLayoutInfo = new LayoutInfo(height, this.width, this.height,
                align, this.width - this.height / 2.0F,
                width);

        return delegate.arrangeContent(width, height, align);
    }

    @Override
    public void draw(DrawContext density) {
        LayoutCallback root = this.outerLayout;

        // placeBefore is fixed at true, so the callback is drawn before the delegate's content.
        if (this.placeBefore) {
            LayoutInfo info = this.outerLayoutInfo;
            if (info == null) {
                ObjectUtil.throwUninitialized("outerLayoutInfo");
                throw null;
            }

            root.onDraw(density, info);
        }

        delegate.draw(density);
        if (!this.placeBefore) {
            LayoutInfo info = this.outerLayoutInfo;
            if (info == null) {
                ObjectUtil.throwUninitialized("outerLayoutInfo");
                throw null;
            }

            root.onDraw(density, info);
        }
    }
}
