/*
 * Invokes one of four Compose content bodies, chosen by caseIndex, passing along two values
 * captured at construction. Each invoke casts the captured values and its four arguments to the
 * types that branch expects, so a mismatched call site fails with ClassCastException. Branches 0
 * to 2 first check their scope arguments and the changed-flags word, and may stop early through O
 * and R. Remembered values follow one pattern: the value from L() is kept unless a change test is
 * true or it equals Empty.marker, and a replacement goes to g0. Node emission runs a0, then
 * k(factory) or j0() depending on S, then five setter steps, and later p(true).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.priledor.momoiwatchface.presentation.MainViewModel;

/**
 * One four-argument lambda shared by several call sites. caseIndex picks the branch and fixes how
 * capturedFirst and capturedSecond are cast; indexes 0 to 2 have their own cases and any other
 * value falls to the pager branch.
 */
public final class MultiStateLambda implements FourArgFunction {
    /**
     * Final and set only by the constructor, so a given instance takes the same branch on every
     * invoke.
     */
    public final int caseIndex;
    /**
     * Cast per branch to ListState, String, ScrollPosition or MainViewModel; the wrong type for
     * caseIndex throws ClassCastException on first use.
     */
    public final Object capturedFirst;
    /**
     * Cast per branch to Context, TextReceiver, MutableState or SnapshotStateList, paired with
     * capturedFirst by the same caseIndex.
     */
    public final Object capturedSecond;

    /**
     * Argument order is (first, index, second), not the field order.
     */
    public MultiStateLambda(Object obj, int i, Object obj2) {
       this.caseIndex = i;
       this.capturedFirst = obj;
       this.capturedSecond = obj2;
    }

    /**
     * obj3 is cast to Composer and then to ComposerImpl in every branch. obj4 is unboxed as int in
     * branches 0 to 2, so a null there throws NullPointerException. unit is returned on every path
     * except the unmatched upload state, which returns null if noMatch returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int expectedIndex = this.caseIndex;
        // Each remember step compares the L() result against this marker to tell an empty slot
        // from a stored value.
        ProviderKey emptyKey = Empty.marker;
        Unit unit = Unit.a;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        // Each case is a braced block, so names like composerImpl and remembered are redeclared
        // per branch without clashing.
        switch (expectedIndex) {
            case 0:
                {
                    ListState listState = (ListState) capturedFirst;
                    Context context = (Context) capturedSecond;
                    ScaffoldScope scope = (ScaffoldScope) obj;
                    InsetValues insets = (InsetValues) obj2;
                    Composer composer = (Composer) obj3;
                    // The flags bits are tested with masks 1, 16, 32, 48, 128 and 145 below; bits
                    // above these are only shifted away when passed on.
                    int flags = (Integer) obj4;
                    // getClass() on a null scope or insets throws NullPointerException before
                    // anything is composed.
                    scope.getClass();
                    insets.getClass();
                    // Bits 16 and 32 are filled in only when the caller left both clear: 32 when
                    // f(insets) is true, 16 otherwise.
                    if ((flags & 48) == 0) {
                        // Example: flags 1 with f(insets) false becomes 17, and 17 & 145 is 17,
                        // not 144, so composition goes ahead.
                        flags |= ((ComposerImpl) composer).f(insets) ? 32 : 16;
                    }
                    // Composition is skipped only when bits 128 and 16 are set and bit 1 is clear.
                    // Flags 144 runs R() alone; 160 or 145 composes the list.
                    if (!((ComposerImpl) composer).O(flags & 1, (flags & 145) != 144)) {
                        ((ComposerImpl) composer).R();
                        return unit;
                    }
                    FillModifier fillMaxSize = PaddingModifiers.fillMaxSize;
                    VerticalArrangement arrangement = Arrangements.center;
                    HorizontalAlignment alignment = Densities.centerHorizontally;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // h(context) is called before L() so its result can decide whether the value
                    // read from L() is kept.
                    boolean contextChanged = composerImpl.h(context);
                    // The value read here is reused across compositions; it is replaced only
                    // inside the test below, and the replacement goes to g0 in the same step.
                    Object remembered = composerImpl.L();
                    // The OneArgFunction given to lazyColumn is rebuilt only when context changes
                    // or nothing was stored yet.
                    if (contextChanged || remembered == emptyKey) {
                        remembered = new x(9, context);
                        composerImpl.g0(remembered);
                    }
                    // flags << 3 & 896 moves bits 16 and 32 up to 128 and 256 and drops the rest.
                    // Flags 33 yields 256, so the passed value is 256 | 0x36006.
                    Components.lazyColumn(fillMaxSize, listState, insets, arrangement, alignment, null, false, null, null, null, null, (OneArgFunction) remembered, composerImpl, flags << 3 & 896 | 0x36006, 0, 8136);
                    // Example: flags 17 gives 136 & 896 = 128, so 128 | 0x36006 is passed. The
                    // last two integer arguments are the constants 0 and 8136.
                    return unit;
                }
            case 1:
                {
                    String text = (String) capturedFirst;
                    TextReceiver receiver = (TextReceiver) capturedSecond;
                    SceneScope sceneScope = (SceneScope) obj;
                    SceneEntry entry = (SceneEntry) obj2;
                    Composer composer = (Composer) obj3;
                    // Unlike cases 0 and 2, no insets bit is filled in here, so bits 16 and 32
                    // reach O only as the caller set them.
                    int flags = (Integer) obj4;
                    sceneScope.getClass();
                    entry.getClass();
                    // No insets bit is computed here, so the test uses 128 instead of 144: flags
                    // 128 skips, while 129 or 0 composes.
                    if (!((ComposerImpl) composer).O(flags & 1, (flags & 129) != 128)) {
                        ((ComposerImpl) composer).R();
                        return unit;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // f(text) is the only change test for the effect, so a new text string
                    // replaces the stored function before launchedEffect runs.
                    boolean textChanged = composerImpl.f(text);
                    Object remembered = composerImpl.L();
                    // The effect is rebuilt when text changes; a different receiver alone does not
                    // rebuild it.
                    if (textChanged || remembered == emptyKey) {
                        remembered = new n(receiver, text, null, 22);
                        composerImpl.g0(remembered);
                    }
                    // The key passed is the constant unit, so it never varies between
                    // compositions.
                    Modifiers.launchedEffect(composerImpl, (TwoArgFunction) remembered, unit);
                    // The box below follows the shared emission sequence; the text call sits
                    // between the setters and p(true), so "?" is composed inside that box.
                    FillModifier fillMaxSize = PaddingModifiers.fillMaxSize;
                    MeasurePolicy boxPolicy = Layouts.boxPolicy(Densities.center, false);
                    // Long.hashCode folds T as high 32 bits XOR low 32 bits; for example a T of
                    // 0x100000001 gives 1 ^ 1 = 0.
                    int keyHash = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.internal.a locals = composerImpl.l();
                    Modifier materialized = Modifiers.materialize(composerImpl, fillMaxSize);
                    UiNode.companion.getClass();
                    NodeFactory factory = Nodes.factory;
                    composerImpl.a0();
                    // Exactly one of k(factory) and j0() runs, chosen by S, and the setter calls
                    // that follow run in either case.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.j0();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, reuse
                    // check, then modifier, as in every node this method emits.
                    PrimitiveUtils.set(composerImpl, Nodes.policySetter, boxPolicy);
                    PrimitiveUtils.set(composerImpl, Nodes.localsSetter, locals);
                    PrimitiveUtils.setKeyHash(composerImpl, keyHash, Nodes.keyHashSetter);
                    PrimitiveUtils.applyCheck(composerImpl, Nodes.reuseCheck);
                    PrimitiveUtils.set(composerImpl, Nodes.modifierSetter, materialized);
                    // The style comes from the typography local's largeStyle, and the colour on
                    // the next line from the palette local's contentColor.
                    TextAppearance style = ((Theme) composerImpl.j(ThemeLocal.typography)).largeStyle;
                    // Shows "?" in the palette content colour, placed by the centred box policy.
                    TextBuilders.text("?", null, ((Palette) composerImpl.j(ColorLocal.palette)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 65530);
                    // Every a0() in this method is matched by one later p(true), and every W(...)
                    // by one later p(false), so each group opened is closed before its branch
                    // returns.
                    composerImpl.p(true);
                    return unit;
                }
            case 2:
                {
                    // Content moved to presentation/upload/UploadProgressScreen.kt; the composer bookkeeping stays.
                    BasicShape shape = Modifiers.rectangleShape;
                    ScrollPosition scrollPosition = (ScrollPosition) capturedFirst;
                    // The captured MutableState is only read here through getValue, once per
                    // composition, and its runtime type picks the branch.
                    ValueState uploadState = (MutableState) capturedSecond;
                    ScaffoldScope scope = (ScaffoldScope) obj;
                    InsetValues insets = (InsetValues) obj2;
                    Composer composer = (Composer) obj3;
                    int flags = (Integer) obj4;
                    HorizontalAlignment alignment = Densities.centerHorizontally;
                    scope.getClass();
                    insets.getClass();
                    if ((flags & 48) == 0) {
                        flags |= ((ComposerImpl) composer).f(insets) ? 32 : 16;
                    }
                    if (!((ComposerImpl) composer).O(flags & 1, (flags & 145) != 144)) {
                        ((ComposerImpl) composer).R();
                        return unit;
                    }
                    // A state that is none of UploadInProgress, UploadSuccess or UploadFailure
                    // reaches the final else, which closes its group and calls noMatch.
                    UploadState state = (UploadState) uploadState.getValue();
                    boolean inProgress = state instanceof UploadInProgress;
                    Dimens base = Dimens.base;
                    if (inProgress) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // The three branches pass W different constants, and each ends with
                        // p(false) after its own p(true) calls.
                        composerImpl.W(-1272301413);
                        // The same background chain, full size, fromArgb colour, rectangle shape
                        // and then padding by insets, is rebuilt at the start of each of the three
                        // matched branches.
                        Modifier background = Paddings.padding(UiParts.background(PaddingModifiers.fillMaxSize, Colors.fromArgb(4278190080L), shape), insets);
                        // The column is emitted with no child content between its setters and
                        // p(true), so this branch shows only the padded background.
                        ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.center, alignment, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.internal.a locals = composerImpl.l();
                        Modifier materialized = Modifiers.materialize(composerImpl, background);
                        UiNode.companion.getClass();
                        NodeFactory factory = Nodes.factory;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.j0();
                        }
                        PrimitiveUtils.set(composerImpl, Nodes.policySetter, columnPolicy);
                        PrimitiveUtils.set(composerImpl, Nodes.localsSetter, locals);
                        PrimitiveUtils.setKeyHash(composerImpl, keyHash, Nodes.keyHashSetter);
                        PrimitiveUtils.applyCheck(composerImpl, Nodes.reuseCheck);
                        PrimitiveUtils.set(composerImpl, Nodes.modifierSetter, materialized);
                        // p(true) closes the column node and p(false) closes the branch.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else if (state instanceof UploadSuccess) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.W(-1270945318);
                        // Three slots are read in this order: shown, onClick and the effect; that
                        // order repeats on every composition of this branch.
                        Object rememberedShown = composerImpl.L();
                        if (rememberedShown == emptyKey) {
                            composerImpl.g0(rememberedShown);
                        }
                        // The stored slot value is cast straight to MutableState, so whatever sits
                        // in that slot must be one.
                        ValueState shown = (MutableState) rememberedShown;
                        boolean contextChanged = composerImpl.h(context);
                        Object rememberedAction = composerImpl.L();
                        if (contextChanged || rememberedAction == emptyKey) {
                            composerImpl.g0(rememberedAction);
                        }
                        NoArgFunction onClick = (NoArgFunction) rememberedAction;
                        // Because onClick is stable while context is unchanged, the effect is
                        // rebuilt only when context changes or the slot is empty.
                        boolean actionChanged = composerImpl.f(onClick);
                        Object rememberedEffect = composerImpl.L();
                        if (actionChanged || rememberedEffect == emptyKey) {
                            composerImpl.g0(rememberedEffect);
                        }
                        // The box opened here stays open while the inner column is emitted, so the
                        // column becomes its child.
                        Modifier background = Paddings.padding(UiParts.background(PaddingModifiers.fillMaxSize, Colors.fromArgb(4278190080L), shape), insets);
                        MeasurePolicy boxPolicy = Layouts.boxPolicy(Densities.center, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.internal.a boxLocals = composerImpl.l();
                        Modifier boxModifier = Modifiers.materialize(composerImpl, background);
                        UiNode.companion.getClass();
                        NodeFactory factory = Nodes.factory;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.j0();
                        }
                        // The setters are held in locals because the inner column reuses them.
                        NodeSetter policySetter = Nodes.policySetter;
                        PrimitiveUtils.set(composerImpl, policySetter, boxPolicy);
                        NodeSetter localsSetter = Nodes.localsSetter;
                        PrimitiveUtils.set(composerImpl, localsSetter, boxLocals);
                        // Boxing the key hash lets the box and the column share the setter locals
                        // while calling different helpers.
                        Integer boxedKeyHash = boxKeyHash;
                        NodeSetter keyHashSetter = Nodes.keyHashSetter;
                        PrimitiveUtils.setKeyHash(composerImpl, boxedKeyHash, keyHashSetter);
                        NodeCheck reuseCheck = Nodes.reuseCheck;
                        PrimitiveUtils.applyCheck(composerImpl, reuseCheck);
                        NodeSetter modifierSetter = Nodes.modifierSetter;
                        PrimitiveUtils.set(composerImpl, modifierSetter, boxModifier);
                        // The column uses Dimens.base as its modifier, without the background or
                        // insets that the enclosing box already carries.
                        ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.center, alignment, composerImpl, 54);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.internal.a columnLocals = composerImpl.l();
                        Modifier columnModifier = Modifiers.materialize(composerImpl, base);
                        // The second a0() comes before the box's p(true), so the two p(true) calls
                        // below close column first, then box.
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.j0();
                        }
                        PrimitiveUtils.set(composerImpl, policySetter, columnPolicy);
                        PrimitiveUtils.set(composerImpl, localsSetter, columnLocals);
                        // Key hash and reuse check for the column are done in one call, matching
                        // the separate calls used for the box.
                        ToastUtil.updateKeyHashAndCheck(columnKeyHash, composerImpl, keyHashSetter, composerImpl, reuseCheck);
                        PrimitiveUtils.set(composerImpl, modifierSetter, columnModifier);
                        composerImpl.p(true);
                        // Three closes: column, box, then the branch.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else if (state instanceof UploadFailure) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.W(-1267506736);
                        Modifier background = Paddings.padding(UiParts.background(PaddingModifiers.fillMaxSize, Colors.fromArgb(4278190080L), shape), insets);
                        // The scroll node and layout element both take scrollPosition, so its
                        // state persists across compositions of this branch.
                        ScrollSource source = scrollPosition.source;
                        float factor = ScrollTuning.factor;
                        // Only the failure branch adds vertical scrolling on scrollPosition, so a
                        // long message stays reachable. The order is clip, scroll element, then
                        // layout element.
                        Modifier scrolling = background.d(Clips.clip(base, BasicShape.standard)).d(new ScrollNodeElement(null, null, source, ScrollAxis.Vertical, null, scrollPosition, true, true)).d(new ScrollLayoutElement(scrollPosition));
                        ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.center, alignment, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.internal.a locals = composerImpl.l();
                        Modifier materialized = Modifiers.materialize(composerImpl, scrolling);
                        UiNode.companion.getClass();
                        NodeFactory factory = Nodes.factory;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.j0();
                        }
                        PrimitiveUtils.set(composerImpl, Nodes.policySetter, columnPolicy);
                        PrimitiveUtils.set(composerImpl, Nodes.localsSetter, locals);
                        PrimitiveUtils.setKeyHash(composerImpl, keyHash, Nodes.keyHashSetter);
                        PrimitiveUtils.applyCheck(composerImpl, Nodes.reuseCheck);
                        PrimitiveUtils.set(composerImpl, Nodes.modifierSetter, materialized);
                        // This remember step runs after the column's setters and before its
                        // p(true), so its slots lie inside the column's group.
                        boolean contextChanged = composerImpl.h(context);
                        Object rememberedAction = composerImpl.L();
                        if (contextChanged || rememberedAction == emptyKey) {
                            // Uses 11 where the success branch uses 10; both are keyed on context
                            // alone.
                            composerImpl.g0(rememberedAction);
                        }
                        NoArgFunction onClick = (NoArgFunction) rememberedAction;
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        ((ComposerImpl) composer).W(97508903);
                        ((ComposerImpl) composer).p(false);
                        WhenErrors.noMatch();
                        // null is returned only when noMatch returns normally; the other branches
                        // of case 2 return unit.
                        unit = null;
                    }
                    return unit;
                }
            default:
                {
                    MainViewModel mainViewModel = (MainViewModel) capturedFirst;
                    SnapshotStateList snapshotStateList = (SnapshotStateList) capturedSecond;
                    // No scope or insets argument exists here; obj2 is the page index, and obj4 is
                    // unboxed to Integer without being read.
                    PageScope pageScope = (PageScope) obj;
                    // Page 0 gets the view model and list, pages 1 and 2 take neither, and any
                    // other page composes only an empty group.
                    int page = (Integer) obj2;
                    Composer composer = (Composer) obj3;
                    Integer flags = (Integer) obj4;
                    pageScope.getClass();
                    // Tests run page 0, 1, 2 in turn; for example page 5 fails all three and only
                    // W(1144529921) with p(false) runs.
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                ((ComposerImpl) composer).W(1144529921);
                                ((ComposerImpl) composer).p(false);
                                return unit;
                            }
                            ((ComposerImpl) composer).W(1145490540);
                            // Pages 1 and 2 pass only the composer and 0; neither captured value
                            // reaches them.
                            ObjectUtil.lastPage((ComposerImpl) composer, 0);
                            ((ComposerImpl) composer).p(false);
                            return unit;
                        }
                        ((ComposerImpl) composer).W(1145489453);
                        ObjectUtil.middlePage((ComposerImpl) composer, 0);
                        ((ComposerImpl) composer).p(false);
                        return unit;
                    }
                    ((ComposerImpl) composer).W(1145486846);
                    // Page 0 is the only branch that uses capturedFirst and capturedSecond,
                    // handing both to listPage with the constant 8.
                    ObjectUtil.listPage(mainViewModel, snapshotStateList, (ComposerImpl) composer, 8);
                    ((ComposerImpl) composer).p(false);
                    return unit;
                }
        }
    }
}
