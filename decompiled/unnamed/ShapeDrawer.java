/*
 * Operation that, when executed, reads a SlotTable and a SlotAnchor from its arguments and inserts
 * the anchored content into the SlotWriter between startInsert and finishInsert.
 */
package unnamed;

public final class ShapeDrawer extends Operation {
    public static final ShapeDrawer DEFAULT;

    static {
        DEFAULT = new ShapeDrawer(0, 2, 1);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotWriter canvasProxyWrapper, RememberTracker tracker, OperationContext context) {
        SlotAnchor anchor = (SlotAnchor) args.objectAt(1);
        SlotTable table = (SlotTable) args.objectAt(0);
        canvasProxyWrapper.startInsert();
        table.getClass();
        // The anchor is resolved against the table first, and the insert happens between the
        // startInsert and finishInsert calls.
        canvasProxyWrapper.insertFrom(anchor, anchor.resolve(table));
        canvasProxyWrapper.finishInsert();
    }

    public ShapeDrawer(int first, int second, int third) {
        super(first, second, third);
    }
}
