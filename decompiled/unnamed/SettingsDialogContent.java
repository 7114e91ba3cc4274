/*
 * Draws a set of small fixed UI pieces, such as labels, headings, paragraphs, icons, spacers, a
 * badge and icon-plus-text rows, with one piece per instance. Each instance serves as a
 * three-argument callback. invoke switches on the kind given at construction and runs that piece's
 * body inline, except kinds 23 to 28, which it forwards to private helpers with the same
 * signature. Every body first type-checks the scope and unboxes the changed flags, then either
 * draws through composer.O or calls composer.R, and returns Unit.a. Bodies that build layout nodes
 * open each node with composer.a0 and close it with composer.p(true), reading text styles and
 * colors from the Palette (Locals.b) and AppSettings (AppLocals.a) locals.
 */
package unnamed;

import android.content.Context;

/**
 * Its only state is the final kind, so a given instance selects the same case on every invoke
 * call.
 */
public final class SettingsDialogContent implements Function3 {
    /**
     * Cases 0 to 17, 20 and 22 to 28 have their own bodies or helpers. Any other value, negative
     * ones included, reaches default and draws an 8-unit spacer, the same output as kind 27.
     */
    public final int kind;

    /**
     * The kind is not range-checked here. An out-of-range value only shows when invoke runs, as
     * the default spacer.
     */
    public SettingsDialogContent(int kind) {
        this.kind = kind;
    }

    /**
     * Builds one box: the modifier starts from PaddingModifiers.e(Dimens.a, 48), is clipped with
     * SettingsAppearance.a, and gets a fixed background color through BackgroundModifiers.i.
     * Inside the box, BoxHelper.d(AlignTypes.k, false) sets the policy and a "!" text is drawn
     * with size Icons2.v(28) and style TextStyles.j. The scope is only cast to ScopeMarker and
     * dereferenced, so a null or differently typed scope throws before anything is drawn.
     */
    private final Object renderExclamation(Object scope, Object composerBase, Object changed) {
        ((ScopeMarker) scope).getClass();
        // The changed argument must be a boxed Integer. A null throws NullPointerException on
        // unboxing, and another type throws ClassCastException.
        int bits = (Integer) changed;
        // z is false only when bit 4 is set and bit 0 is clear. For example, bits 16 gives 16 &
        // 0x11 = 16, so z is false, while 17 gives 17 and 0 gives 0, so z is true. Both z and bits
        // & 0x1 go to composer.O, whose result picks drawing or composer.R.
        boolean z = (bits & 0x11) != 16;
        Composer composer2 = (Composer) composerBase;
        if (composer2.O(bits & 0x1, z)) {
            Modifier size = ClipModifiers.n(PaddingModifiers.e(Dimens.a, 48), SettingsAppearance.a);
            Modifier modifier = BackgroundModifiers.i(size, FlowKt.d(4294089887L), Builders2.p);
            BoxScope scope2 = BoxHelper.d(AlignTypes.k, false);
            // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>> 32)). For
            // example, T = 0x100000002 yields 1 ^ 2 = 3. The result is later written through
            // ComposeUi.f.
            int hashCode = Long.hashCode(composer2.T);
            androidx.compose.runtime.internal.a archivedWallpaper = composer2.l();
            Modifier toastContainer = Builders2.L(composer2, modifier);
            UiNode.b.getClass();
            NodeFactory property = ComposeUi.b;
            // Everything from composer.a0 up to the matching composer.p(true) sets up one node.
            // When composer.S is true, the factory ComposeUi.b is passed to composer.k; otherwise
            // composer.j0 is called. The property writes after the branch run in both paths.
            composer2.a0();
            if (composer2.S) {
                composer2.k(property);
            } else {
                composer2.j0();
            }
            // Five writes follow, each pairing a ComposeUi setter with a value: e gets the box
            // policy, d the value from composer.l(), f the hash (via JobUtils.w), g a callback
            // (via JobUtils.C), and c the modifier from Builders2.L. The node bodies in cases 6, 8
            // and 20 write in this same order.
            JobUtils.E(composer2, ComposeUi.e, scope2);
            JobUtils.E(composer2, ComposeUi.d, archivedWallpaper);
            JobUtils.w(composer2, hashCode, ComposeUi.f);
            JobUtils.C(composer2, ComposeUi.g);
            JobUtils.E(composer2, ComposeUi.c, toastContainer);
            TextHelper.b("!", null, FlowKt.d(4283043349L), Icons2.v(28), TextStyles.j, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131026);
            // Closes the node opened by composer.a0 in this branch. The else branch opens nothing,
            // so it closes nothing.
            composer2.p(true);
        } else {
            composer2.R();
        }
        return Unit.a;
    }

    /**
     * Draws only a spacer sized by PaddingModifiers.c(Dimens.a, 4). It opens no node, so there is
     * no p(true) to balance.
     */
    private final Object renderSpacerSmall(Object scope, Object composerBase, Object changed) {
        ((ScopeMarker) scope).getClass();
        int bits = (Integer) changed;
        boolean z = (bits & 0x11) != 16;
        Composer composer2 = (Composer) composerBase;
        if (composer2.O(bits & 0x1, z)) {
            SpacerHelper.c(composer2, PaddingModifiers.c(Dimens.a, 4));
        } else {
            composer2.R();
        }
        return Unit.a;
    }

    /**
     * Draws one text on ColorValue.e with PaddingBox(3) and the Palette's g style.
     * renderDialUnusable has the same shape and differs only in its string and in using the
     * Palette's m style.
     */
    private final Object renderReportConfirm(Object scope, Object composerBase, Object changed) {
        ((ScopeMarker) scope).getClass();
        int bits = (Integer) changed;
        boolean z = (bits & 0x11) != 16;
        Composer composer2 = (Composer) composerBase;
        if (composer2.O(bits & 0x1, z)) {
            Palette palette = (Palette) composer2.j(Locals.b);
            ShapeSource content = palette.g;
            TextHelper.b("确认要报告吗", null, ColorValue.e, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, content, composer2, 390, 0, 65018);
        } else {
            composer2.R();
        }
        return Unit.a;
    }

    /**
     * Same layout as renderReportConfirm, with the Palette's m style in place of g.
     */
    private final Object renderDialUnusable(Object scope, Object composerBase, Object changed) {
        ((ScopeMarker) scope).getClass();
        int bits = (Integer) changed;
        boolean z = (bits & 0x11) != 16;
        Composer composer2 = (Composer) composerBase;
        if (composer2.O(bits & 0x1, z)) {
            Palette palette = (Palette) composer2.j(Locals.b);
            ShapeSource m = palette.m;
            TextHelper.b("该表盘无法使用？", null, ColorValue.e, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, m, composer2, 390, 0, 65018);
        } else {
            composer2.R();
        }
        return Unit.a;
    }

    /**
     * Same spacer shape as renderSpacerSmall but 8 units. Its output matches the default case in
     * invoke.
     */
    private final Object renderSpacerMedium(Object scope, Object composerBase, Object changed) {
        ((ScopeMarker) scope).getClass();
        int bits = (Integer) changed;
        boolean z = (bits & 0x11) != 16;
        Composer composer2 = (Composer) composerBase;
        if (composer2.O(bits & 0x1, z)) {
            SpacerHelper.c(composer2, PaddingModifiers.c(Dimens.a, 8));
        } else {
            composer2.R();
        }
        return Unit.a;
    }

    /**
     * Differs from the other two text helpers by adding a modifier, Builders.M(Dimens.a, 16, 0.0F,
     * 2), and by using the Palette's n style. The extra modifier goes with the third-from-last
     * flag changing to 438 and the mask to 65016.
     */
    private final Object renderUpdateHint(Object scope, Object composerBase, Object changed) {
        ((ScopeMarker) scope).getClass();
        int bits = (Integer) changed;
        boolean z = (bits & 0x11) != 16;
        Composer composer2 = (Composer) composerBase;
        if (composer2.O(bits & 0x1, z)) {
            Palette palette = (Palette) composer2.j(Locals.b);
            ShapeSource n = palette.n;
            long e = ColorValue.e;
            TextHelper.b("如果安装后出现该表盘需要更新或无法显示，请报告该表盘", Builders.M(Dimens.a, 16, 0.0F, 2), e, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, n, composer2, 438, 0, 65016);
        } else {
            composer2.R();
        }
        return Unit.a;
    }

    /**
     * Dispatches on kind. Cases 0 to 22 are inline bodies and cases 23 to 28 call the helpers
     * above. Every path returns Unit.a unless a cast, unboxing or dereference throws first.
     */
    @Override
    public final Object invoke(Object scope, Object composerBase, Object changed) {
        // These locals are read once before the switch. providerKey is compared against the
        // remembered value in cases 7 and 9, dimens is the base of nearly every modifier, and unit
        // is what every inline case returns.
        int kind = this.kind;
        ProviderKey providerKey = SettingsKeys.a;
        Dimens dimens = Dimens.a;
        Unit unit = Unit.a;
        // kind selects which composable body this instance renders
        switch (kind) {
            // A full-width heading. PaddingModifiers.b(dimens, 1.0f) is wrapped by Builders.N(...,
            // 0.0f, 24, 7), the color comes from AppSettings.x and the style from the Palette's h.
            // Case 10 has the same form with 8 in place of 24.
            case 0: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource h = ((Palette) composer.j(Locals.b)).h;
                    long background = ((AppSettings) composer.j(AppLocals.a)).x;
                    TextHelper.b("分类", Builders.N(PaddingModifiers.b(dimens, 1.0f), 0.0f, 24, 7), background, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, h, composer, 54, 0, 65016);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Cases 1 to 5 cast the scope to RowContentScope rather than ScopeMarker, so they must
            // be handed a row-content scope. They pass only a label and the composer, with every
            // other TextHelper.b argument left at null, 0 or false.
            case 1: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    TextHelper.b("最新", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    TextHelper.b("全部", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    TextHelper.b("模拟", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    TextHelper.b("数字", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    TextHelper.b("ACGN", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Builds two nested nodes. The outer row uses RememberHelpers.a(Colors.a,
            // AlignTypes.q) on a full-width modifier wrapped by Builders.M(..., 14, 0.0f, 2) and
            // holds an icon, a 12-unit spacer and an inner column. The inner column, from
            // ColumnHelper.a(Colors.b, AlignTypes.r), holds a title and a subtitle. Case 8 repeats
            // this structure with a different icon and different texts.
            case 6: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    Modifier it2 = Builders.M(PaddingModifiers.b(dimens, 1.0f), 14, 0.0f, 2);
                    AlignmentValue verticalAlignment = AlignTypes.q;
                    RowPolicy content = RememberHelpers.a(Colors.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.internal.a archivedWallpaper = composer.l();
                    Modifier toastContainer = Builders2.L(composer, it2);
                    UiNode.b.getClass();
                    NodeFactory property = ComposeUi.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(property);
                    } else {
                        composer.j0();
                    }
                    // The setters and callback are kept in locals because the inner column reuses
                    // them.
                    PropertySetter setPolicy = ComposeUi.e;
                    JobUtils.E(composer, setPolicy, content);
                    PropertySetter setLocals = ComposeUi.d;
                    JobUtils.E(composer, setLocals, archivedWallpaper);
                    Integer boxedHash = hashCode;
                    PropertySetter setHash = ComposeUi.f;
                    JobUtils.w(composer, boxedHash, setHash);
                    NodeCallback callback = ComposeUi.g;
                    JobUtils.C(composer, callback);
                    PropertySetter setModifier = ComposeUi.c;
                    JobUtils.E(composer, setModifier, toastContainer);
                    // The icon comes from Builders.C(), uses "上传" as its description and gets a
                    // 24-unit modifier from PaddingModifiers.e.
                    IconHelper.a(Builders.C(), "上传", PaddingModifiers.e(dimens, 24), 0L, composer, 432, 8);
                    SpacerHelper.c(composer, PaddingModifiers.g(dimens, 12));
                    ColumnPolicy rowContent2 = ColumnHelper.a(Colors.b, AlignTypes.r, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    androidx.compose.runtime.internal.a archivedWallpaper2 = composer.l();
                    // The column's modifier is Builders2.L applied to the bare dimens, with no
                    // size or padding added.
                    Modifier toastContainer2 = Builders2.L(composer, dimens);
                    composer.a0();
                    if (composer.S) {
                        composer.k(property);
                    } else {
                        composer.j0();
                    }
                    JobUtils.E(composer, setPolicy, rowContent2);
                    JobUtils.E(composer, setLocals, archivedWallpaper2);
                    // CompositeKeyHelper.s receives the inner hash with the same setHash and
                    // callback that the outer node passed to JobUtils.w and JobUtils.C.
                    CompositeKeyHelper.s(hashCode2, composer, setHash, composer, callback);
                    JobUtils.E(composer, setModifier, toastContainer2);
                    LocalKey paletteKey = Locals.b;
                    // The Palette is read twice through paletteKey. The title uses its k style,
                    // and the subtitle uses its o style with the AppSettings.t color.
                    TextHelper.b("上传", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Palette) composer.j(paletteKey)).k, composer, 6, 0, 65534);
                    ShapeSource o3 = ((Palette) composer.j(paletteKey)).o;
                    TextHelper.b("上传表盘或文件", null, ((AppSettings) composer.j(AppLocals.a)).t, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, o3, composer, 6, 0, 65530);
                    // Two nodes were opened in this branch, so two closes follow: the first ends
                    // the column and the second ends the row. Adding or removing a nested node
                    // must keep the a0 and p(true) counts equal.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Draws one ObjectUtil.b element. It takes a remembered ContextAction, a full-width
            // modifier, the result of Settings.a built from the AppSettings c and e values, and
            // Builders.s as its content.
            case 7: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    Context context = (Context) composer.j(AndroidLocals.b);
                    // composer.h reports whether the current Context differs from what this
                    // position last saw, and composer.L returns the value stored here before.
                    boolean contextChanged = composer.h(context);
                    Object activity = composer.L();
                    // A new ContextAction(0, context) is built and stored through composer.g0 when
                    // h reports a change or when L returned SettingsKeys.a. Otherwise the stored
                    // action is reused, so an unchanged context creates no new object.
                    if (contextChanged || activity == providerKey) {
                        activity = new ContextAction(0, context);
                        composer.g0(activity);
                    }
                    SizeValue custom = (SizeValue) activity;
                    Modifier fullWidth = PaddingModifiers.b(dimens, 1.0f);
                    ContentPadding defaultPadding = Settings.a;
                    LocalKey colorsKey = AppLocals.a;
                    // colorsKey is read twice to pass the c and e fields of the same AppSettings
                    // to Settings.a.
                    ObjectUtil.b(custom, fullWidth, false, null, Settings.a(((AppSettings) composer.j(colorsKey)).c, ((AppSettings) composer.j(colorsKey)).e, composer), null, Builders.s, composer, 48, 1980);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    Modifier it2 = Builders.M(PaddingModifiers.b(dimens, 1.0f), 14, 0.0f, 2);
                    AlignmentValue verticalAlignment = AlignTypes.q;
                    RowPolicy content = RememberHelpers.a(Colors.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.internal.a archivedWallpaper = composer.l();
                    Modifier toastContainer = Builders2.L(composer, it2);
                    UiNode.b.getClass();
                    NodeFactory property = ComposeUi.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(property);
                    } else {
                        composer.j0();
                    }
                    PropertySetter setPolicy = ComposeUi.e;
                    JobUtils.E(composer, setPolicy, content);
                    PropertySetter setLocals = ComposeUi.d;
                    JobUtils.E(composer, setLocals, archivedWallpaper);
                    Integer boxedHash = hashCode;
                    PropertySetter setHash = ComposeUi.f;
                    JobUtils.w(composer, boxedHash, setHash);
                    NodeCallback callback = ComposeUi.g;
                    JobUtils.C(composer, callback);
                    PropertySetter setModifier = ComposeUi.c;
                    JobUtils.E(composer, setModifier, toastContainer);
                    // the Filled.Campaign icon is built once and cached
                    Icon3 campaign = Builders2.t;
                    // Builders2.t is static, so it is shared across all instances and kinds, and
                    // it is assigned only while null. The first case-8 draw builds the vector, and
                    // each later one reuses it.
                    if (campaign == null) {
                        // The builder is named "Filled.Campaign" and sized 24 by 24, and the path
                        // is filled with a SolidColor of ColorValue.b.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Campaign", 24.0f, 24.0f, 96);
                        int fillType = Ids.a;
                        SolidColor fill = new SolidColor(ColorValue.b);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        pathBuilder.l(18.0f, 11.0f);
                        pathBuilder.p(2.0f);
                        pathBuilder.i(4.0f);
                        pathBuilder.p(-2.0f);
                        pathBuilder.i(-4.0f);
                        pathBuilder.d();
                        pathBuilder.l(16.0f, 17.61f);
                        pathBuilder.f(0.96f, 0.71f, 2.21f, 1.65f, 3.2f, 2.39f);
                        pathBuilder.f(0.4f, -0.53f, 0.8f, -1.07f, 1.2f, -1.6f);
                        pathBuilder.f(-0.99f, -0.74f, -2.24f, -1.68f, -3.2f, -2.4f);
                        pathBuilder.f(-0.4f, 0.54f, -0.8f, 1.08f, -1.2f, 1.61f);
                        pathBuilder.d();
                        pathBuilder.l(20.4f, 5.6f);
                        pathBuilder.f(-0.4f, -0.53f, -0.8f, -1.07f, -1.2f, -1.6f);
                        pathBuilder.f(-0.99f, 0.74f, -2.24f, 1.68f, -3.2f, 2.4f);
                        pathBuilder.f(0.4f, 0.53f, 0.8f, 1.07f, 1.2f, 1.6f);
                        pathBuilder.f(0.96f, -0.72f, 2.21f, -1.65f, 3.2f, -2.4f);
                        pathBuilder.d();
                        pathBuilder.l(4.0f, 9.0f);
                        pathBuilder.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.p(2.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.i(1.0f);
                        pathBuilder.p(4.0f);
                        pathBuilder.i(2.0f);
                        pathBuilder.p(-4.0f);
                        pathBuilder.i(1.0f);
                        pathBuilder.k(5.0f, 3.0f);
                        pathBuilder.j(13.0f, 6.0f);
                        pathBuilder.j(8.0f, 9.0f);
                        pathBuilder.j(4.0f, 9.0f);
                        pathBuilder.d();
                        pathBuilder.l(15.5f, 12.0f);
                        pathBuilder.f(0.0f, -1.33f, -0.58f, -2.53f, -1.5f, -3.35f);
                        pathBuilder.p(6.69f);
                        pathBuilder.f(0.92f, -0.81f, 1.5f, -2.01f, 1.5f, -3.34f);
                        pathBuilder.d();
                        // After the path commands, pathBuilder.a is added to the builder with the
                        // fill, and b() produces the Icon3 that is stored back in Builders2.t.
                        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, fill, 1.0f, 2, 1.0f);
                        campaign = imageVectorBuilder.b();
                        Builders2.t = campaign;
                    }
                    // The icon uses the same 24-unit size and trailing flags as case 6, with "公告"
                    // as its description.
                    IconHelper.a(campaign, "公告", PaddingModifiers.e(dimens, 24), 0L, composer, 432, 8);
                    SpacerHelper.c(composer, PaddingModifiers.g(dimens, 12));
                    ColumnPolicy rowContent3 = ColumnHelper.a(Colors.b, AlignTypes.r, composer, 0);
                    int hashCode2 = Long.hashCode(composer.T);
                    androidx.compose.runtime.internal.a archivedWallpaper2 = composer.l();
                    Modifier toastContainer2 = Builders2.L(composer, dimens);
                    composer.a0();
                    if (composer.S) {
                        composer.k(property);
                    } else {
                        composer.j0();
                    }
                    JobUtils.E(composer, setPolicy, rowContent3);
                    JobUtils.E(composer, setLocals, archivedWallpaper2);
                    CompositeKeyHelper.s(hashCode2, composer, setHash, composer, callback);
                    JobUtils.E(composer, setModifier, toastContainer2);
                    LocalKey paletteKey = Locals.b;
                    TextHelper.b("公告", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Palette) composer.j(paletteKey)).k, composer, 6, 0, 65534);
                    ShapeSource o3 = ((Palette) composer.j(paletteKey)).o;
                    TextHelper.b("查看最新公告", null, ((AppSettings) composer.j(AppLocals.a)).t, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, o3, composer, 6, 0, 65530);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Same pattern as case 7, but the remembered action is ContextAction(2, context) and
            // the content is Builders.u. The value remembered at this position is separate from
            // case 7's.
            case 9: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    Context context = (Context) composer.j(AndroidLocals.b);
                    boolean contextChanged = composer.h(context);
                    Object activity = composer.L();
                    if (contextChanged || activity == providerKey) {
                        activity = new ContextAction(2, context);
                        composer.g0(activity);
                    }
                    SizeValue custom = (SizeValue) activity;
                    Modifier fullWidth = PaddingModifiers.b(dimens, 1.0f);
                    ContentPadding defaultPadding = Settings.a;
                    LocalKey colorsKey = AppLocals.a;
                    ObjectUtil.b(custom, fullWidth, false, null, Settings.a(((AppSettings) composer.j(colorsKey)).c, ((AppSettings) composer.j(colorsKey)).e, composer), null, Builders.u, composer, 48, 1980);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource h = ((Palette) composer.j(Locals.b)).h;
                    long boxing = ((AppSettings) composer.j(AppLocals.a)).x;
                    TextHelper.b("设置", Builders.N(PaddingModifiers.b(dimens, 1.0f), 0.0f, 8, 7), boxing, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, h, composer, 54, 0, 65016);
                } else {
                    composer.R();
                }
                return unit;
            }
            // A heading with the Palette's f style and modifier Builders.N(dimens, 16, 12, 5). It
            // leaves the color at 0L, whereas cases 0 and 10 take theirs from AppSettings.x.
            case 11: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource f = ((Palette) composer.j(Locals.b)).f;
                    TextHelper.b("法律信息", Builders.N(dimens, 16, 12, 5), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, f, composer, 54, 0, 65532);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Cases 12, 14 and 16 are identical headings, all with the Palette's n style and
            // Builders.N(dimens, 0.0f, 8, 7), and differ only in their strings.
            case 12: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource n = ((Palette) composer.j(Locals.b)).n;
                    TextHelper.b("关于孤儿作品", Builders.N(dimens, 0.0f, 8, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, n, composer, 54, 0, 65532);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Cases 13, 15 and 17 are paragraphs with the Palette's o style and PaddingBox(3).
            // Their modifier chains Builders.M(dimens, 16, 0.0f, 2) into Builders.N(..., 0.0f, 8,
            // 7); case 17 passes 12 in place of that 8.
            case 13: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource o = ((Palette) composer.j(Locals.b)).o;
                    TextHelper.b("本应用中包含部分孤儿作品，即无法找到原作者的作品。", Builders.N(Builders.M(dimens, 16, 0.0f, 2), 0.0f, 8, 7), 0L, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, o, composer, 54, 0, 65020);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource n = ((Palette) composer.j(Locals.b)).n;
                    TextHelper.b("法律保护", Builders.N(dimens, 0.0f, 8, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, n, composer, 54, 0, 65532);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource o = ((Palette) composer.j(Locals.b)).o;
                    TextHelper.b("商店根服务器位于美国，受联邦法案中关于孤儿作品的保护。", Builders.N(Builders.M(dimens, 16, 0.0f, 2), 0.0f, 8, 7), 0L, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, o, composer, 54, 0, 65020);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource n = ((Palette) composer.j(Locals.b)).n;
                    TextHelper.b("联系我们", Builders.N(dimens, 0.0f, 8, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, n, composer, 54, 0, 65532);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    ShapeSource o = ((Palette) composer.j(Locals.b)).o;
                    TextHelper.b("如有版权相关问题，请联系：copyright@mail.example", Builders.N(Builders.M(dimens, 16, 0.0f, 2), 0.0f, 12, 7), 0L, 0L, null, 0L, new PaddingBox(3), 0L, 0, false, 0, 0, null, o, composer, 54, 0, 65020);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Kinds 18, 19 and 21 (the notice list's spinner, heading and "暂无公告") now stand in
            // presentation/notice/NoticeScreens.kt.
            case 20: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                // A full-width box whose policy comes from BoxHelper.d(AlignTypes.k, false). It
                // holds a single TransitionDefaults.c call with all defaults, and its node setup
                // and close match renderExclamation's.
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    Modifier fullWidth = PaddingModifiers.b(dimens, 1.0f);
                    BoxScope boxPolicy = BoxHelper.d(AlignTypes.k, false);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.internal.a archivedWallpaper = composer.l();
                    Modifier toastContainer = Builders2.L(composer, fullWidth);
                    UiNode.b.getClass();
                    NodeFactory property = ComposeUi.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(property);
                    } else {
                        composer.j0();
                    }
                    JobUtils.E(composer, ComposeUi.e, boxPolicy);
                    JobUtils.E(composer, ComposeUi.d, archivedWallpaper);
                    JobUtils.w(composer, hashCode, ComposeUi.f);
                    JobUtils.C(composer, ComposeUi.g);
                    JobUtils.E(composer, ComposeUi.c, toastContainer);
                    TransitionDefaults.c(null, null, 0.0f, 0.0f, composer, 0, 15);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Takes a RowContentScope like cases 1 to 5 and draws one icon from FlowKt.y(),
            // described as "Confirm", at 32 units.
            case 22: {
                ((RowContentScope) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    IconHelper.a(FlowKt.y(), "Confirm", PaddingModifiers.e(dimens, 32), 0L, composer, 432, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            // The helpers receive the raw arguments unchanged and do their own scope cast and
            // changed-flag check, so nothing is checked here before forwarding.
            case 23:
                return renderExclamation(scope, composerBase, changed);
            case 24:
                return renderSpacerSmall(scope, composerBase, changed);
            case 25:
                return renderReportConfirm(scope, composerBase, changed);
            case 26:
                return renderDialUnusable(scope, composerBase, changed);
            case 27:
                return renderSpacerMedium(scope, composerBase, changed);
            case 28:
                return renderUpdateHint(scope, composerBase, changed);
            // Any kind without its own case arrives here and draws an 8-unit spacer, matching
            // renderSpacerMedium.
            default: {
                ((ScopeMarker) scope).getClass();
                int bits = (Integer) changed;
                boolean z = (bits & 0x11) != 16;
                Composer composer = (Composer) composerBase;
                if (composer.O(bits & 1, z)) {
                    SpacerHelper.c(composer, PaddingModifiers.c(dimens, 8));
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
