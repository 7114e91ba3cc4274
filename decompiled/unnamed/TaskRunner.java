/*
 * Packs three untyped arguments and a mode number into one SizeValue whose compute runs one of
 * several unrelated computations chosen by mode, casting the arguments to the types that branch
 * expects. Callers must pass objects matching the mode, or the cast fails inside compute. Modes 0
 * to 7 each have their own branch, and any other mode formats a date. Mode 2 is the only mode with
 * a dedicated constructor.
 */
package unnamed;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunner implements SizeValue {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes mode 2 and ignores state, so that branch only sees runner, scope and slot table.
     */
    public TaskRunner(ComposerImpl runner, Scope scope, SlotTable slotTable, ContentState state) {
        this.mode = 2;
        this.first = runner;
        this.second = scope;
        this.third = slotTable;
    }

    @Override
    public final Object compute() {
        switch (this.mode) {
            case 6: {
                Resolver resolver;
                Measurer measurer;
                Key key = (Key) this.first;
                measurer = (Measurer) this.second;
                resolver = (Resolver) this.third;
                if (key != null) {
                    // Scrolls the measurer so the key's index becomes current; for example, a key
                    // at index 7 with currentIndex 4 scrolls by 3.
                    int i = measurer.indexOf(key) - measurer.currentIndex;
                    measurer.scrollBy(i);
                }
                int n = measurer.currentIndex;
                List leading = Builders.collectRange(measurer, null, n, null);
                IndexedItem firstItem = (IndexedItem) CollectionUtils.firstOrNull(leading);
                Integer firstKey = firstItem == null ? null : firstItem.key;
                List trailing = resolver.resolve(firstKey);
                // When the first key is known and the resolver returned items, the last resolved
                // item is replaced by a new item built from its index and firstKey and placed
                // ahead of the remaining trailing items.
                if (!(firstKey == null || trailing.isEmpty())) {
                    IndexedItem resolved = (IndexedItem) CollectionUtils.lastOrNull(trailing);
                    List list = CollectionUtils.dropLast(trailing);
                    List resolvedList = CollectionUtils.plus(Lists.listOf(new IndexedItem(resolved.index, null, firstKey)), list);
                    trailing = resolvedList;
                }
                // The leading items always come before the trailing ones in the result.
                return new ItemsResult(CollectionUtils.plus(leading, trailing));
            }
            case 1: {
                ScrollerHost host = (ScrollerHost) this.first;
                Rect2 rect = ScrollerHost.findTargetRect(host, (RectProvider) this.second, (ScrollSpec) this.third);
                if (rect != null) {
                    Scroller scroller = host.scroller;
                    // A zero viewport size means the scroller has not been placed yet; the warning
                    // is logged but the rect is still translated.
                    if (LongUtils.equal(scroller.viewportSize, 0L)) {
                        Logs.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign of both packed float components of the offset
                    return rect.translate(scroller.computeOffset(rect, scroller.viewportSize, 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 5: {
                StateHolder holder = (StateHolder) this.first;
                LazyItemContext context = (LazyItemContext) this.second;
                Callbacks callbacks = (Callbacks) this.third;
                LazyState value = (LazyState) holder.getValue();
                androidx.compose.foundation.lazy.layout.c scopeState = new androidx.compose.foundation.lazy.layout.c((IntRangeProgression) ((IntState) context.scope.progression).getValue(), value);
                // Mode 5 reads the holder's current value once and passes that same value both to
                // the scope state and to the item.
                return new LazyLayoutItem(context, value, callbacks, scopeState);
            }
            case 0: {
                Tracker tracker = (Tracker) this.first;
                Counter counter = (Counter) this.second;
                MutableInt mutableInt = (MutableInt) this.third;
                tracker.release();
                AtomicInteger atomicInteger = (AtomicCounter) counter.count;
                int v;
                // decrements only when bits 27..30 hold the expected value, retrying until the swap succeeds
                do {
                    // For example, if mutableInt.value is 2, a count whose bits 27..30 read 2
                    // drops by one; any other count is written back unchanged, so the loop still
                    // exits after one successful swap.
                    v = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(v, (v >>> 27 & 15) == mutableInt.value ? v - 1 : v));
                return Unit.INSTANCE;
            }
            case 4:
                // Mode 4 reads both states at call time and evaluates the third argument as a
                // nested SizeValue to get the int.
                return new RangeResult((Function0) ((MutableState) this.first).getValue(), (Function1) ((MutableState) this.second).getValue(), ((Number) ((SizeValue) this.third).compute()).intValue());
            case 7: {
                Condition condition = (Condition) this.first;
                FlowController controller = (FlowController) this.second;
                State state = (State) this.third;
                // Both sources are converted to float, so this mode returns a Float whichever
                // source is used.
                return condition.isActive() ? ((Number) state.getValue()).floatValue() : ((Number) controller.currentValue()).floatValue();
            }
            case 3: {
                Scroller scroller = (Scroller) this.first;
                OffsetHolder holder = (OffsetHolder) this.second;
                Anchor anchor = (Anchor) this.third;
                ScrollParent parent = scroller.parent;
                // Pops requests from the end of the queue and resumes their jobs while the newest
                // target is null or can be scrolled to. It stops when the queue empties or a
                // target cannot be reached.
                while (true) {
                    ObjectArrayList requestQueue = parent.requests;
                    int size = requestQueue.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    Rect2 target = (Rect2) ((BringIntoViewRequest) requestQueue.elements[size - 1]).responder.compute();
                    if (target != null && !Scroller.canScrollTo(scroller, target, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectArrayList currentQueue = parent.requests;
                    ((BringIntoViewRequest) currentQueue.removeAt(currentQueue.size - 1)).job.resume(Unit.INSTANCE);
                }
                // A pending target is cleared only once its rect can be scrolled to; the flag
                // stays set when the provider returns null.
                if (scroller.pending) {
                    Rect2 provided = (Rect2) scroller.targetProvider.compute();
                    if (provided != null && Scroller.canScrollTo(scroller, provided, 0L, 0L, 3)) {
                        scroller.pending = false;
                    }
                }
                // The offset is recomputed on every call, after the request queue has been
                // drained.
                holder.offset = Scroller.computeTargetOffset(scroller, anchor, 0L);
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) this.first;
                Scope state2 = (Scope) this.second;
                SlotTable slotTable = (SlotTable) this.third;
                ScopeState scope2 = composerImpl.scopeState;
                Scope scope3 = scope2.currentScope;
                // Swaps in the given scope and slot table and clears group keys and pending
                // changes. The nested finally blocks restore each saved field in reverse order
                // even though the body throws.
                try {
                    scope2.currentScope = state2;
                    SlotTable savedSlots = composerImpl.slots;
                    int[] groupKeys = composerImpl.groupKeys;
                    PendingChanges obj = composerImpl.pending;
                    // Both fields are nulled for the body's duration and restored afterwards.
                    composerImpl.groupKeys = null;
                    composerImpl.pending = null;
                    try {
                        composerImpl.slots = slotTable;
                        boolean skipping = scope2.skipping;
                        try {
                            scope2.skipping = false;
                            // always fails with a NullPointerException
                            throw null;
                        } finally {
                            scope2.skipping = skipping;
                        }
                    } finally {
                        composerImpl.slots = savedSlots;
                        composerImpl.groupKeys = groupKeys;
                        composerImpl.pending = obj;
                    }
                } finally {
                    scope2.currentScope = scope3;
                }
            }
            default: {
                String s = (String) this.first;
                Calendar display = (Calendar) ((MutableState) this.second).getValue();
                Clock congruent = (Clock) this.third;
                // The Calendar shared through the state is overwritten with the clock's current
                // time before formatting, and the first argument serves as the DateFormat pattern.
                display.setTimeInMillis(congruent.millis());
                String str = DateFormat.format(s, display).toString();
                return str;
            }
        }
    }
}
