/*
 * Renders the settings and about screen content through one Callback3: invoke reads the composer
 * and a changed bitmask, then switches on the variant. Some cases draw their content inline;
 * variants 18 and 21 to 28 go to private row and card builders. Layout rows and columns go through
 * a fixed node sequence: startNode, create or reuse, measure policy, locals, key hash, attach,
 * modifier, children, endGroup. Vector icons are built on first use and cached in static fields on
 * other classes. Remembered slots are read by position, so within a branch the rememberedValue,
 * changed and changedInstance calls must run in the same order on every composition.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Composable content lambdas for the settings and about screens. The
 * {@link #variant} chosen at construction selects which content is drawn.
 */
public final class SettingsScreens implements Callback3 {
    /**
     * Read only by invoke. Values 0 to 28 each have their own case. Any other value, negative ones
     * included, falls through to the default branch and renders its single text line.
     */
    public final int variant;

    /**
     * There is no range check, so an out-of-range variant is accepted here and only shows up as
     * the default text when invoke runs.
     */
    public SettingsScreens(int variant) {
        this.variant = variant;
    }

    /** Title row of the hide-invalid-warning switch: a visibility-off icon and its label. */
    private final Object hideInvalidTitle(Object receiver, Object composerArg, Object changedArg) {
        // The composer passes its changed flags boxed as an Integer. Only bit 0 and bit 4 are
        // looked at before deciding whether to draw.
        int changed = (Integer) changedArg;
        // The masked value equals 16 only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 gives 16 & 17 = 16, so notSkippable is false. Changed 17 gives 17 and changed
        // 0 gives 0, and both leave it true.
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        // shouldRender gets bit 0 and the skippability test. When it returns false, the else
        // branch calls skipToGroupEnd, so the composer moves past this lambda's recorded content
        // without re-emitting it.
        if (ui.shouldRender(changed & 1, notSkippable)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row lays out children from the start edge and centres them vertically. The title
            // rows pass the bare ModifierRoot, so the row itself gets no padding or width.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            // Long.hashCode folds the 64-bit key into an int as the high half XOR the low half.
            // For example, 0x1_0000_0002 becomes 1 ^ 2 = 3, which is the value handed to the key
            // hash setter below.
            int keyHash = Long.hashCode(ui.compositeKeyHash);
            // The current locals are captured before the node starts, so the node receives the
            // values that are in scope at this position.
            androidx.compose.runtime.internal.a locals = ui.currentLocals();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // The modifier is materialized against the composer before the node exists. The result
            // is applied last, through modifierSetter.
            UiModifier materialized = ComposeUtils.materializeModifier(ui, modifier);
            NodeFactory constructor = NodeOps.constructor;
            // startNode must come first. The branch after it creates a fresh node while the
            // composer is inserting new content, and otherwise reuses the node already recorded at
            // this position.
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            // The setters run in a fixed order on every composition: measure policy, locals, key
            // hash, attach action, then modifier. The icon, spacer and text that follow become
            // this node's children.
            ComposeSupport.update(ui, NodeOps.measurePolicySetter, rowPolicy);
            ComposeSupport.update(ui, NodeOps.localsSetter, locals);
            ComposeSupport.updateKeyHash(ui, keyHash, NodeOps.keyHashSetter);
            ComposeSupport.runAction(ui, NodeOps.attachAction);
            ComposeSupport.update(ui, NodeOps.modifierSetter, materialized);
            // The icon lives in a static field on ComposeSupport. It is null until the first
            // composition that reaches this line. After one build, the null check fails and the
            // cached icon is reused.
            VectorIcon icon = ComposeSupport.visibilityOffIcon;
            if (icon == null) {
                // The builder uses a 24 by 24 viewport. The path commands below are added with a
                // single black solid brush.
                VectorIconBuilder builder = new VectorIconBuilder("Filled.VisibilityOff", 24.0F, 24.0F, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathCommands path = new PathCommands(2);
                path.moveTo(12.0F, 7.0F);
                path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                path.lineToRelative(2.92F, 2.92F);
                path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                path.lineToRelative(2.16F, 2.16F);
                path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                path.close();
                path.moveTo(2.0F, 4.27F);
                path.lineToRelative(2.28F, 2.28F);
                path.lineToRelative(0.46F, 0.46F);
                path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                path.lineToRelative(0.42F, 0.42F);
                path.lineTo(19.73F, 22.0F);
                path.lineTo(21.0F, 20.73F);
                path.lineTo(3.27F, 3.0F);
                path.lineTo(2.0F, 4.27F);
                path.close();
                path.moveTo(7.53F, 9.8F);
                path.lineToRelative(1.55F, 1.55F);
                path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                path.lineToRelative(1.55F, 1.55F);
                path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                path.close();
                path.moveTo(11.84F, 9.02F);
                path.lineToRelative(3.15F, 3.15F);
                path.lineToRelative(0.02F, -0.16F);
                path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                path.lineToRelative(-0.17F, 0.01F);
                path.close();
                // All the commands collected in path.nodes go into one addPath call with the black
                // brush. build() then produces the icon that is stored in the static field.
                VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                icon = builder.build();
                ComposeSupport.visibilityOffIcon = icon;
            }
            // The icon has size 20 and no content description. An 8-wide spacer and the label
            // follow it, all as children of the row node opened above.
            IconViews.icon(icon, null, SizeModifiers.size(modifier, 20), 0L, ui, 432, 8);
            Spacers.spacer(ui, SizeModifiers.width(modifier, 8));
            TextViews.text("\u4e0d\u663e\u793a\u65e0\u6548", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, ui, 6, 0, 131070);
            // endGroup(true) closes the node group opened by startNode above. The two calls must
            // stay paired, or the next sibling would be emitted inside this row.
            ui.endGroup(true);
        } else {
            // On the skip path no node is started, so there is no endGroup to match.
            ui.skipToGroupEnd();
        }
        // The same unit value is returned whether the content was drawn or skipped.
        return UnitResult.INSTANCE;
    }

    /** Title row of the multi-thread download switch: a download icon and its label. */
    private final Object multiThreadDownloadTitle(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        // The skip test and row-node sequence are the same as in hideInvalidTitle. Only the cached
        // icon and the label text differ.
        if (ui.shouldRender(changed & 1, notSkippable)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            // The key hash is folded from the long exactly as in the other title rows, before
            // startNode runs.
            int keyHash = Long.hashCode(ui.compositeKeyHash);
            androidx.compose.runtime.internal.a locals = ui.currentLocals();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier materialized = ComposeUtils.materializeModifier(ui, modifier);
            NodeFactory constructor = NodeOps.constructor;
            // Create-or-reuse is decided by the composer's inserting flag, as in the other node
            // emissions in this class.
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeSupport.update(ui, NodeOps.measurePolicySetter, rowPolicy);
            ComposeSupport.update(ui, NodeOps.localsSetter, locals);
            ComposeSupport.updateKeyHash(ui, keyHash, NodeOps.keyHashSetter);
            ComposeSupport.runAction(ui, NodeOps.attachAction);
            ComposeSupport.update(ui, NodeOps.modifierSetter, materialized);
            // The icon is cached in DownloadIcons.downloadIcon and built from two closed subpaths
            // the first time this row is drawn.
            VectorIcon icon = DownloadIcons.downloadIcon;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Download", 24.0F, 24.0F, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathCommands path = new PathCommands(2);
                path.moveTo(5.0F, 20.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(20.0F);
                path.close();
                path.moveTo(19.0F, 9.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(9.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineTo(5.0F);
                path.lineToRelative(7.0F, 7.0F);
                path.lineTo(19.0F, 9.0F);
                path.close();
                // Both subpaths share the one PathCommands instance, so a single addPath call
                // carries the whole glyph.
                VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                icon = builder.build();
                DownloadIcons.downloadIcon = icon;
            }
            // It uses the same 20-size icon and 8-wide gap as the hide-invalid title, so the
            // switch titles line up.
            IconViews.icon(icon, null, SizeModifiers.size(modifier, 20), 0L, ui, 432, 8);
            Spacers.spacer(ui, SizeModifiers.width(modifier, 8));
            TextViews.text("\u591a\u7ebf\u7a0b\u4e0b\u8f7d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, ui, 6, 0, 131070);
            // This closes the row node. Without it the switch row that embeds this title would
            // receive the spacer and text as its own children.
            ui.endGroup(true);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /** Multi-thread download switch; its state is only remembered, never persisted. */
    private final Object multiThreadDownloadSwitch(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        if (ui.shouldRender(changed & 1, notSkippable)) {
            // The first remembered slot holds the checked state. It is seeded with Boolean.FALSE
            // only when the slot is empty. Later compositions read the same object, so a toggled
            // value survives recomposition but starts again as false when this content re-enters
            // the composition.
            Object cachedState = ui.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cachedState == empty) {
                cachedState = androidx.compose.runtime.d.h(Boolean.FALSE);
                ui.updateRememberedValue(cachedState);
            }
            // checked is read from the state on every composition and passed straight to switchRow
            // as the displayed value.
            MutableValue checkedState = (MutableValue) cachedState;
            boolean checked = (Boolean) checkedState.getValue();
            // The switch row fills the full width. The factor 1.0F means the whole available
            // width.
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            // The second slot holds the toggle callback, built once around the same state object.
            // It takes no inputs that can change, so no changed or changedInstance check guards
            // it.
            Object cachedToggle = ui.rememberedValue();
            if (cachedToggle == empty) {
                cachedToggle = new StateToggleAction(checkedState, 2);
                ui.updateRememberedValue(cachedToggle);
            }
            // The row's title and subtitle are content lambdas kept in ScreenParts. Taps reach the
            // remembered callback, which holds checkedState.
            SwitchRows.switchRow(checked, (Callback1) cachedToggle, rowModifier, false, null, null, null,
                    ScreenParts.downloadTitle, ScreenParts.downloadSubtitle, ui, 432);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /** Content of the server check card: a DNS icon beside a title and a subtitle. */
    private final Object serverCheckRow(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        if (ui.shouldRender(changed & 1, notSkippable)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // The row fills the width and gets a horizontal padding of 14 from
            // ScreenParts.paddingHorizontal before it is materialized.
            UiModifier rowModifier = ScreenParts.paddingHorizontal(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14,
                    0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            int keyHash = Long.hashCode(ui.compositeKeyHash);
            androidx.compose.runtime.internal.a locals = ui.currentLocals();
            // Unlike the switch title rows, this row materializes the padded modifier, so the
            // padding and width apply to the row node itself.
            UiModifier materialized = ComposeUtils.materializeModifier(ui, rowModifier);
            NodeFactory constructor = NodeOps.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            // The setters are kept in locals because the nested column below reuses the same
            // measure policy, locals, key hash and modifier setters.
            NodeSetter measurePolicySetter = NodeOps.measurePolicySetter;
            ComposeSupport.update(ui, measurePolicySetter, rowPolicy);
            NodeSetter localsSetter = NodeOps.localsSetter;
            ComposeSupport.update(ui, localsSetter, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = NodeOps.keyHashSetter;
            ComposeSupport.updateKeyHash(ui, boxedKeyHash, keyHashSetter);
            NodeAction attachAction = NodeOps.attachAction;
            ComposeSupport.runAction(ui, attachAction);
            NodeSetter modifierSetter = NodeOps.modifierSetter;
            ComposeSupport.update(ui, modifierSetter, materialized);
            // The icon is cached in ClickableCards.dnsIcon and built on first use from four closed
            // subpaths added through one PathCommands.
            VectorIcon icon = ClickableCards.dnsIcon;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Dns", 24.0F, 24.0F, 96);
                int fillType = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathCommands path = new PathCommands(2);
                path.moveTo(20.0F, 13.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-6.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                path.moveTo(20.0F, 3.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineTo(4.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.close();
                path.moveTo(7.0F, 9.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                icon = builder.build();
                ClickableCards.dnsIcon = icon;
            }
            // The icon has size 24 with a 12-wide gap. The switch title rows use 20 and 8.
            IconViews.icon(icon, null, SizeModifiers.size(modifier, 24), 0L, ui, 432, 8);
            Spacers.spacer(ui, SizeModifiers.width(modifier, 12));
            // A column node nested inside the row holds the two text lines. It is arranged from
            // the top and aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.startHorizontally,
                    ui, 0);
            // The key hash and locals are read again at this position rather than reusing the
            // row's keyHash and locals.
            int columnKeyHash = Long.hashCode(ui.compositeKeyHash);
            androidx.compose.runtime.internal.a columnLocals = ui.currentLocals();
            // The column gets the bare ModifierRoot, so only the outer row carries padding and
            // width.
            UiModifier columnMaterialized = ComposeUtils.materializeModifier(ui, modifier);
            // This is a second startNode while the row is still open, so the column becomes a
            // child of the row.
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeSupport.update(ui, measurePolicySetter, columnPolicy);
            ComposeSupport.update(ui, localsSetter, columnLocals);
            // NodeUpdates.applyKeyHash receives the column's key hash together with the same key
            // hash setter and attach action that the row passed to updateKeyHash and runAction.
            NodeUpdates.applyKeyHash(columnKeyHash, ui, keyHashSetter, ui, attachAction);
            ComposeSupport.update(ui, modifierSetter, columnMaterialized);
            // Typography is consumed from a composition local. The title uses titleSmall and the
            // subtitle uses bodySmall from the same TypeScale.
            LocalKey typographyLocal = TypographyLocals.typography;
            TextViews.text("\u670d\u52a1\u5668\u541b\u8fd8\u6d3b\u7740\u5417", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((TypeScale) ui.consume(typographyLocal)).titleSmall, ui, 6, 0, 65534);
            TextStyleSpec subtitleStyle = ((TypeScale) ui.consume(typographyLocal)).bodySmall;
            // The subtitle takes its color from the palette's secondaryText. The title passes 0L
            // there and keeps its default color.
            TextViews.text("\u7aef\u4e00\u811a\u670d\u52a1\u5668", null,
                    ((Palette) ui.consume(PaletteLocals.palette)).secondaryText, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, ui, 6, 0, 65530);
            // Two endGroup(true) calls close the column first, then the row, in reverse of the
            // order in which they were opened.
            ui.endGroup(true);
            ui.endGroup(true);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /** Card that runs the server check in a remembered scope when clicked. */
    private final Object serverCheckCard(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        if (ui.shouldRender(changed & 1, notSkippable)) {
            // The Context comes from a composition local. It is an input to the click action
            // below, so a different Context leads to a new action.
            Context context = (Context) ui.consume(AndroidLocals.context);
            // The first slot holds a task scope from rememberTaskScope. It is created only when
            // the slot is empty, and later compositions reuse the same scope object.
            Object cachedScope = ui.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cachedScope == empty) {
                cachedScope = ComposeUtils.rememberTaskScope(ui);
                ui.updateRememberedValue(cachedScope);
            }
            TaskScope scope = (TaskScope) cachedScope;
            // Both changedInstance calls always run because | does not short-circuit. With || the
            // second call would be skipped whenever the first returned true, and the composer's
            // comparison slots would shift on later compositions.
            boolean inputsChanged = ui.changedInstance(scope) | ui.changedInstance(context);
            Object cachedAction = ui.rememberedValue();
            // The action is rebuilt when the scope or Context instance changed, or on first
            // composition when the slot is empty.
            if (inputsChanged || cachedAction == empty) {
                // ScopedContextAction receives the remembered scope, a fixed tag and the Context.
                // It is the card's click handler.
                cachedAction = new ScopedContextAction(scope, 3, context);
                ui.updateRememberedValue(cachedAction);
            }
            Callback0 onClick = (Callback0) cachedAction;
            // The card fills the width.
            UiModifier cardModifier = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            CardStyleDefaults defaults = CardStyles.DEFAULTS;
            LocalKey paletteLocal = PaletteLocals.palette;
            // Container and content colors both come from the palette local, which is consumed
            // twice. The card's inner content is ScreenParts.serverCheckContent.
            ClickableCards.card(onClick, cardModifier, false, null,
                    CardStyles.colors(((Palette) ui.consume(paletteLocal)).cardContainer,
                            ((Palette) ui.consume(paletteLocal)).cardContent, ui),
                    null, ScreenParts.serverCheckContent, ui, 48, 1980);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /** Content of the legal information card: a gavel icon beside a title and a subtitle. */
    private final Object legalInfoRow(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        if (ui.shouldRender(changed & 1, notSkippable)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // It uses the same padded, full-width row with a nested text column as serverCheckRow.
            // Only the icon, its description and the strings differ.
            UiModifier rowModifier = ScreenParts.paddingHorizontal(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14,
                    0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            int keyHash = Long.hashCode(ui.compositeKeyHash);
            androidx.compose.runtime.internal.a locals = ui.currentLocals();
            // The padded modifier is materialized for the row node, as in serverCheckRow.
            UiModifier materialized = ComposeUtils.materializeModifier(ui, rowModifier);
            NodeFactory constructor = NodeOps.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            // The setters are held in locals so the nested column can use them a second time.
            NodeSetter measurePolicySetter = NodeOps.measurePolicySetter;
            ComposeSupport.update(ui, measurePolicySetter, rowPolicy);
            NodeSetter localsSetter = NodeOps.localsSetter;
            ComposeSupport.update(ui, localsSetter, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = NodeOps.keyHashSetter;
            ComposeSupport.updateKeyHash(ui, boxedKeyHash, keyHashSetter);
            NodeAction attachAction = NodeOps.attachAction;
            ComposeSupport.runAction(ui, attachAction);
            NodeSetter modifierSetter = NodeOps.modifierSetter;
            ComposeSupport.update(ui, modifierSetter, materialized);
            // The icon is cached in ExtraIcons.gavelIcon. Here each shape is a plain ArrayList of
            // path nodes rather than a PathCommands, and each of the four lists gets its own
            // addPath call and its own brush.
            VectorIcon icon = ExtraIcons.gavelIcon;
            if (icon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Gavel", 24.0F, 24.0F, 96);
                int fillType = VectorDefaults.fillType;
                long black;
                // The black color is captured once in a local, so all four brushes are built from
                // the same value.
                SolidBrush fill = new SolidBrush(black = Colors.black);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathMoveTo(5.25F, 8.069F));
                nodes.add(new PathRelativeLineTo(2.83F, -2.827F));
                nodes.add(new PathRelativeLineTo(14.134F, 14.15F));
                nodes.add(new PathRelativeLineTo(-2.83F, 2.827F));
                // One PathClose instance is shared by all four node lists.
                PathClose close = PathClose.INSTANCE;
                nodes.add(close);
                // Each addPath call appends another path to the same builder, so the finished icon
                // holds four filled paths.
                VectorIconBuilder.addPath(builder, nodes, fill, 1.0F, 2, 1.0F);
                SolidBrush fill2 = new SolidBrush(black);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathMoveTo(9.486F, 3.827F));
                nodes2.add(new PathRelativeLineTo(2.828F, -2.829F));
                nodes2.add(new PathRelativeLineTo(5.658F, 5.656F));
                nodes2.add(new PathRelativeLineTo(-2.828F, 2.829F));
                nodes2.add(close);
                VectorIconBuilder.addPath(builder, nodes2, fill2, 1.0F, 2, 1.0F);
                SolidBrush fill3 = new SolidBrush(black);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new PathMoveTo(0.999F, 12.315F));
                nodes3.add(new PathRelativeLineTo(2.828F, -2.828F));
                nodes3.add(new PathRelativeLineTo(5.657F, 5.657F));
                nodes3.add(new PathRelativeLineTo(-2.828F, 2.828F));
                nodes3.add(close);
                VectorIconBuilder.addPath(builder, nodes3, fill3, 1.0F, 2, 1.0F);
                SolidBrush fill4 = new SolidBrush(black);
                ArrayList nodes4 = new ArrayList<>(32);
                nodes4.add(new PathMoveTo(1.0F, 21.0F));
                nodes4.add(new PathRelativeHorizontalTo(12.0F));
                nodes4.add(new PathRelativeVerticalTo(2.0F));
                nodes4.add(new PathRelativeHorizontalTo(-12.0F));
                nodes4.add(close);
                VectorIconBuilder.addPath(builder, nodes4, fill4, 1.0F, 2, 1.0F);
                // build() runs once after all four addPath calls. Building earlier would leave
                // later shapes out of the icon.
                icon = builder.build();
                ExtraIcons.gavelIcon = icon;
            }
            // Unlike the server check icon, this one passes a content description. It is the same
            // string as the title drawn below.
            IconViews.icon(icon, "\u6cd5\u5f8b\u4fe1\u606f", SizeModifiers.size(modifier, 24), 0L, ui, 432, 8);
            Spacers.spacer(ui, SizeModifiers.width(modifier, 12));
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.startHorizontally,
                    ui, 0);
            // As in serverCheckRow, the column reads its own key hash and locals at this position.
            int columnKeyHash = Long.hashCode(ui.compositeKeyHash);
            androidx.compose.runtime.internal.a columnLocals = ui.currentLocals();
            UiModifier columnMaterialized = ComposeUtils.materializeModifier(ui, modifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeSupport.update(ui, measurePolicySetter, columnPolicy);
            ComposeSupport.update(ui, localsSetter, columnLocals);
            // The key hash setter and attach action are reused for the column through
            // NodeUpdates.applyKeyHash.
            NodeUpdates.applyKeyHash(columnKeyHash, ui, keyHashSetter, ui, attachAction);
            ComposeSupport.update(ui, modifierSetter, columnMaterialized);
            LocalKey typographyLocal = TypographyLocals.typography;
            TextViews.text("\u6cd5\u5f8b\u4fe1\u606f", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) ui.consume(typographyLocal)).titleSmall, ui, 6, 0, 65534);
            TextStyleSpec subtitleStyle = ((TypeScale) ui.consume(typographyLocal)).bodySmall;
            // The subtitle is tinted with the palette's secondaryText and styled with bodySmall,
            // matching the server check subtitle.
            TextViews.text("\u53e0\u7532", null, ((Palette) ui.consume(PaletteLocals.palette)).secondaryText, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, ui, 6, 0, 65530);
            // The first endGroup closes the text column and the second closes the outer row.
            ui.endGroup(true);
            ui.endGroup(true);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /** Card that opens the legal information when clicked. */
    private final Object legalInfoCard(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        if (ui.shouldRender(changed & 1, notSkippable)) {
            Context context = (Context) ui.consume(AndroidLocals.context);
            // The Context is the only input here. No scope is remembered, unlike serverCheckCard,
            // so the handler is a plain ContextAction.
            boolean contextChanged = ui.changedInstance(context);
            Object cachedAction = ui.rememberedValue();
            // changedInstance is checked before rememberedValue, so the comparison slot comes
            // ahead of the action slot on every composition.
            if (contextChanged || cachedAction == ComposerConstants.EMPTY) {
                // The action is built with tag 3 and the Context. aboutCard builds the same type
                // with tag 1, and the tag is the only constructor argument that differs.
                cachedAction = new ContextAction(3, context);
                ui.updateRememberedValue(cachedAction);
            }
            Callback0 onClick = (Callback0) cachedAction;
            UiModifier cardModifier = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            CardStyleDefaults defaults = CardStyles.DEFAULTS;
            LocalKey paletteLocal = PaletteLocals.palette;
            // The card layout and colors match the other two cards. The inner content is
            // ScreenParts.legalInfoContent.
            ClickableCards.card(onClick, cardModifier, false, null,
                    CardStyles.colors(((Palette) ui.consume(paletteLocal)).cardContainer,
                            ((Palette) ui.consume(paletteLocal)).cardContent, ui),
                    null, ScreenParts.legalInfoContent, ui, 48, 1980);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /** Content of the about card: an info icon beside a title and a subtitle. */
    private final Object aboutRow(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        if (ui.shouldRender(changed & 1, notSkippable)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // It uses the same padding of 14 and full width as the other card rows.
            UiModifier rowModifier = ScreenParts.paddingHorizontal(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14,
                    0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, ui, 48);
            int keyHash = Long.hashCode(ui.compositeKeyHash);
            androidx.compose.runtime.internal.a locals = ui.currentLocals();
            // The padded modifier is materialized for the row node before startNode, as in the
            // other card rows.
            UiModifier materialized = ComposeUtils.materializeModifier(ui, rowModifier);
            NodeFactory constructor = NodeOps.constructor;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            NodeSetter measurePolicySetter = NodeOps.measurePolicySetter;
            ComposeSupport.update(ui, measurePolicySetter, rowPolicy);
            NodeSetter localsSetter = NodeOps.localsSetter;
            ComposeSupport.update(ui, localsSetter, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = NodeOps.keyHashSetter;
            ComposeSupport.updateKeyHash(ui, boxedKeyHash, keyHashSetter);
            NodeAction attachAction = NodeOps.attachAction;
            ComposeSupport.runAction(ui, attachAction);
            NodeSetter modifierSetter = NodeOps.modifierSetter;
            ComposeSupport.update(ui, modifierSetter, materialized);
            // The icon comes from ComposeSupport.aboutIcon() instead of a cached field here, and
            // it carries a content description.
            IconViews.icon(ComposeSupport.aboutIcon(), "\u5173\u4e8e", SizeModifiers.size(modifier, 24), 0L, ui,
                    432, 8);
            Spacers.spacer(ui, SizeModifiers.width(modifier, 12));
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.startHorizontally,
                    ui, 0);
            // The column reads its own key hash and locals after the icon and spacer have been
            // emitted.
            int columnKeyHash = Long.hashCode(ui.compositeKeyHash);
            androidx.compose.runtime.internal.a columnLocals = ui.currentLocals();
            UiModifier columnMaterialized = ComposeUtils.materializeModifier(ui, modifier);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(constructor);
            } else {
                ui.useNode();
            }
            ComposeSupport.update(ui, measurePolicySetter, columnPolicy);
            ComposeSupport.update(ui, localsSetter, columnLocals);
            // The column's key hash and attach step go through NodeUpdates.applyKeyHash, as in the
            // other card rows.
            NodeUpdates.applyKeyHash(columnKeyHash, ui, keyHashSetter, ui, attachAction);
            ComposeSupport.update(ui, modifierSetter, columnMaterialized);
            LocalKey typographyLocal = TypographyLocals.typography;
            // The title uses titleSmall. The subtitle below uses bodySmall with the secondaryText
            // color.
            TextViews.text("\u5173\u4e8eapp", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) ui.consume(typographyLocal)).titleSmall, ui, 6, 0, 65534);
            TextStyleSpec subtitleStyle = ((TypeScale) ui.consume(typographyLocal)).bodySmall;
            TextViews.text("\u7248\u672c\u4fe1\u606f", null,
                    ((Palette) ui.consume(PaletteLocals.palette)).secondaryText, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, ui, 6, 0, 65530);
            // These close the column and then the row, matching the two startNode calls in
            // reverse.
            ui.endGroup(true);
            ui.endGroup(true);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /** Card that opens the about page when clicked. */
    private final Object aboutCard(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        boolean notSkippable = (changed & 0x11) != 16;
        UiComposerImpl ui = (UiComposerImpl) composerArg;
        if (ui.shouldRender(changed & 1, notSkippable)) {
            Context context = (Context) ui.consume(AndroidLocals.context);
            // The action is rebuilt only when a different Context instance arrives, or when the
            // slot is still empty.
            boolean contextChanged = ui.changedInstance(context);
            Object cachedAction = ui.rememberedValue();
            if (contextChanged || cachedAction == ComposerConstants.EMPTY) {
                // Tag 1 distinguishes this click action from the one legalInfoCard builds with tag
                // 3.
                cachedAction = new ContextAction(1, context);
                ui.updateRememberedValue(cachedAction);
            }
            Callback0 onClick = (Callback0) cachedAction;
            UiModifier cardModifier = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            CardStyleDefaults defaults = CardStyles.DEFAULTS;
            LocalKey paletteLocal = PaletteLocals.palette;
            // The card fills the width and takes its container and content colors from the
            // palette. The inner content is ScreenParts.aboutContent.
            ClickableCards.card(onClick, cardModifier, false, null,
                    CardStyles.colors(((Palette) ui.consume(paletteLocal)).cardContainer,
                            ((Palette) ui.consume(paletteLocal)).cardContent, ui),
                    null, ScreenParts.aboutContent, ui, 48, 1980);
        } else {
            ui.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Dispatches on variant. Branches 18 and 21 to 28 pass the same three arguments to a private
     * builder, and every other branch draws inline after its own skip check.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // These are shared by the inline branches: the marker rememberedValue returns for an empty
        // slot, the bare modifier, and the value each branch returns.
        EmptyMarker empty = ComposerConstants.EMPTY;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // The headline style is consumed from typography. The text is padded
                        // through ScreenParts.padding with 16 and 12 as given.
                        TextStyleSpec style = ((TypeScale) ui.consume(TypographyLocals.typography)).headlineSmall;
                        TextViews.text("MomoiTheme", ScreenParts.padding(modifier, 16, 12, 5), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, style, ui, 54, 0, 65532);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // Variants 1 to 3 are single body-medium lines with padding from
                        // ScreenParts.padding. Variant 3 passes 12 where 1 and 2 pass 8.
                        TextStyleSpec style = ((TypeScale) ui.consume(TypographyLocals.typography)).bodyMedium;
                        TextViews.text("\u7248\u672c:1.5 Epsilon", ScreenParts.padding(modifier, 0.0F, 8, 7), 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, ui, 54, 0, 65532);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        TextStyleSpec style = ((TypeScale) ui.consume(TypographyLocals.typography)).bodyMedium;
                        // This has the same style and padding as variant 1, and only the string
                        // differs.
                        TextViews.text("\u5f00\u53d1:example_dev", ScreenParts.padding(modifier, 0.0F, 8, 7), 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, ui, 54, 0, 65532);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        TextStyleSpec style = ((TypeScale) ui.consume(TypographyLocals.typography)).bodyMedium;
                        // This is the only one of the three body lines with 12 instead of 8 in its
                        // padding call.
                        TextViews.text("\u91d1\u4e3b:example_sponsor", ScreenParts.padding(modifier, 0.0F, 12, 7),
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, ui, 54, 0, 65532);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // Variants 4 and 5 are small-style paragraphs with a horizontal padding of
                        // 16 and a TextAlignment built from 3. They differ only in the string.
                        TextStyleSpec style = ((TypeScale) ui.consume(TypographyLocals.typography)).bodySmall;
                        TextViews.text("\u53bb\u9664\u4e86wearos\u7684\u9650\u5236\uff0c\u73b0\u5728\u666e\u901aAndroid\u4e5f\u53ef\u4ee5\u4f7f\u7528\uff0c\u4e0a\u4f20\u65b9\u4fbf\u70b9\u5427",
                                ScreenParts.paddingHorizontal(modifier, 16, 0.0F, 2), 0L, 0L, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, style, ui, 54, 0, 65020);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        TextStyleSpec style = ((TypeScale) ui.consume(TypographyLocals.typography)).bodySmall;
                        // It uses the same layout as variant 4, so a change to one paragraph's
                        // padding or alignment should be mirrored in the other.
                        TextViews.text("\u53ef\u4ee5\u70b9\u5f00\u8be6\u60c5\u9875\u7684\u56fe\u7247\uff0c\u589e\u52a0\u4e86\u516c\u544a\uff0c\u4fee\u597d\u4e86shizuku,\u4f18\u5316\u4e86\u4e00\u4e9b\u7ec6\u8282\uff0c\u5c31\u5f53\u5927\u7248\u672c\u66f4\u4e86\u5427",
                                ScreenParts.paddingHorizontal(modifier, 16, 0.0F, 2), 0L, 0L, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, null, style, ui, 54, 0, 65020);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Content moved to presentation/upload/FilePickerScreen.kt; the composer bookkeeping stays.
                    int changed = (Integer) changedArg;
                    // Nothing is drawn when the check passes, but the check still runs, so the
                    // composer gets skipToGroupEnd when it asks to skip.
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Content moved to presentation/upload/FilePickerScreen.kt; the composer bookkeeping stays.
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // The row fills the width and gets padding 12 on every side.
                        UiModifier rowModifier = ScreenParts.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                12);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The children would be spaced 8 apart and centred vertically, but no
                        // child is emitted before endGroup, so the row node stays empty.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(8), centerVertically, ui,
                                54);
                        int keyHash = Long.hashCode(ui.compositeKeyHash);
                        androidx.compose.runtime.internal.a locals = ui.currentLocals();
                        UiModifier materialized = ComposeUtils.materializeModifier(ui, rowModifier);
                        NodeFactory constructor = NodeOps.constructor;
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        ComposeSupport.update(ui, NodeOps.measurePolicySetter, rowPolicy);
                        ComposeSupport.update(ui, NodeOps.localsSetter, locals);
                        ComposeSupport.updateKeyHash(ui, keyHash, NodeOps.keyHashSetter);
                        ComposeSupport.runAction(ui, NodeOps.attachAction);
                        ComposeSupport.update(ui, NodeOps.modifierSetter, materialized);
                        // This closes the empty row node opened above.
                        ui.endGroup(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Content moved to presentation/upload/FilePickerScreen.kt; the composer bookkeeping stays.
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    // As with variant 6, this only keeps the skip handshake with the composer.
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Content moved to presentation/upload/FilePickerScreen.kt; the composer bookkeeping stays.
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    // This is the same empty handling as variants 6 and 8.
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // A plain label with no modifier and no explicit style, emitted directly
                        // without a row.
                        TextViews.text("\u5f00\u542f\u540e\u4e0d\u4f1a\u62c9\u8d77\u5b89\u88c5\u5668", null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 6, 0, 131070);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // It uses the same title-row shape as hideInvalidTitle: a start-aligned,
                        // vertically centred row around an icon, a gap and a label.
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, ui, 48);
                        int keyHash = Long.hashCode(ui.compositeKeyHash);
                        androidx.compose.runtime.internal.a locals = ui.currentLocals();
                        UiModifier materialized = ComposeUtils.materializeModifier(ui, modifier);
                        NodeFactory constructor = NodeOps.constructor;
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        ComposeSupport.update(ui, NodeOps.measurePolicySetter, rowPolicy);
                        ComposeSupport.update(ui, NodeOps.localsSetter, locals);
                        ComposeSupport.updateKeyHash(ui, keyHash, NodeOps.keyHashSetter);
                        ComposeSupport.runAction(ui, NodeOps.attachAction);
                        ComposeSupport.update(ui, NodeOps.modifierSetter, materialized);
                        // The icon is cached in Remembering.watchIcon and built from two closed
                        // subpaths on first use.
                        VectorIcon icon = Remembering.watchIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Watch", 24.0F, 24.0F, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush fill = new SolidBrush(Colors.black);
                            PathCommands path = new PathCommands(2);
                            path.moveTo(20.0F, 12.0F);
                            path.curveToRelative(0.0F, -2.54F, -1.19F, -4.81F, -3.04F, -6.27F);
                            path.lineTo(16.0F, 0.0F);
                            path.horizontalLineTo(8.0F);
                            path.lineToRelative(-0.95F, 5.73F);
                            path.curveTo(5.19F, 7.19F, 4.0F, 9.45F, 4.0F, 12.0F);
                            // The reflective curve reuses the previous curve's control point
                            // mirrored, so only one control point and the end point are given.
                            path.reflectiveCurveToRelative(1.19F, 4.81F, 3.05F, 6.27F);
                            path.lineTo(8.0F, 24.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.lineToRelative(0.96F, -5.73F);
                            path.curveTo(18.81F, 16.81F, 20.0F, 14.54F, 20.0F, 12.0F);
                            path.close();
                            path.moveTo(6.0F, 12.0F);
                            path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
                            path.reflectiveCurveToRelative(6.0F, 2.69F, 6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                            path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            Remembering.watchIcon = icon;
                        }
                        // The icon has size 20 with an 8-wide gap, matching the other switch title
                        // rows.
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 20), 0L, ui, 432, 8);
                        Spacers.spacer(ui, SizeModifiers.width(modifier, 8));
                        TextViews.text("WearOS2\u517c\u5bb9", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, ui, 6, 0, 131070);
                        // This closes the row node started for this title.
                        ui.endGroup(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // Icon only, with no row node. The icon is cached on ComposeSupport and
                        // built from two closed subpaths.
                        VectorIcon icon = ComposeSupport.verticalAlignTopIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.VerticalAlignTop", 24.0F,
                                    24.0F, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush fill = new SolidBrush(Colors.black);
                            PathCommands path = new PathCommands(2);
                            path.moveTo(8.0F, 11.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.verticalLineToRelative(10.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(11.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.lineToRelative(-4.0F, 4.0F);
                            path.close();
                            path.moveTo(4.0F, 3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineTo(3.0F);
                            path.horizontalLineTo(4.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            ComposeSupport.verticalAlignTopIcon = icon;
                        }
                        // It passes the content description "Top" and a null modifier, so no size
                        // is set here.
                        IconViews.icon(icon, "Top", null, 0L, ui, 48, 12);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // The Context is used only to open the preferences file when the first
                        // slot is empty.
                        Context context = (Context) ui.consume(AndroidLocals.context);
                        // The first slot holds the handle to the "app_prefs" shared preferences,
                        // opened in mode 0, which is Context.MODE_PRIVATE. Variants 16 and 19 open
                        // the same file name.
                        Object cachedPrefs = ui.rememberedValue();
                        if (cachedPrefs == empty) {
                            cachedPrefs = context.getSharedPreferences("app_prefs", 0);
                            ui.updateRememberedValue(cachedPrefs);
                        }
                        SharedPreferences preferences = (SharedPreferences) cachedPrefs;
                        Object cachedState = ui.rememberedValue();
                        // The second slot holds state seeded from the stored "wearos2_compatible"
                        // boolean, or false when the key is absent. The preference is read only
                        // while the slot is empty, so later writes elsewhere do not refresh this
                        // state during the content's lifetime.
                        if (cachedState == empty) {
                            cachedState = androidx.compose.runtime.d.h(
                                    preferences.getBoolean("wearos2_compatible", false));
                            ui.updateRememberedValue(cachedState);
                        }
                        MutableValue wearOsCompatible = (MutableValue) cachedState;
                        // checked is the state's current value. It drives the switch, while the
                        // stored preference is only the starting point.
                        boolean checked = (Boolean) wearOsCompatible.getValue();
                        UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // The toggle is rebuilt when the preferences instance differs from the
                        // last one. Since the preferences object is itself remembered, in practice
                        // that happens only on first composition.
                        boolean prefsChanged = ui.changedInstance(preferences);
                        Object cachedToggle = ui.rememberedValue();
                        if (prefsChanged || cachedToggle == empty) {
                            // PrefToggle receives the preferences and this switch's state with tag
                            // 0. Variant 19 builds the same type with tag 1 and its own state.
                            cachedToggle = new PrefToggle(preferences, wearOsCompatible, 0);
                            ui.updateRememberedValue(cachedToggle);
                        }
                        // The row fills the width. Its title and subtitle content come from
                        // ScreenParts.
                        SwitchRows.switchRow(checked, (Callback1) cachedToggle, rowModifier, false, null, null, null,
                                ScreenParts.wearOsTitle, ScreenParts.wearOsSubtitle, ui, 384);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // A plain label with default arguments, like variants 10, 17 and 20.
                        TextViews.text("\u4fee\u597d\u4e86", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, ui, 6, 0, 131070);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // It uses the same icon-and-label title row as variant 11, with a
                        // different cached icon and text.
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, ui, 48);
                        int keyHash = Long.hashCode(ui.compositeKeyHash);
                        androidx.compose.runtime.internal.a locals = ui.currentLocals();
                        UiModifier materialized = ComposeUtils.materializeModifier(ui, modifier);
                        NodeFactory constructor = NodeOps.constructor;
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        ComposeSupport.update(ui, NodeOps.measurePolicySetter, rowPolicy);
                        ComposeSupport.update(ui, NodeOps.localsSetter, locals);
                        ComposeSupport.updateKeyHash(ui, keyHash, NodeOps.keyHashSetter);
                        ComposeSupport.runAction(ui, NodeOps.attachAction);
                        ComposeSupport.update(ui, NodeOps.modifierSetter, materialized);
                        // The icon is cached in ExtraIcons.securityIcon and built from two closed
                        // subpaths on first use.
                        VectorIcon icon = ExtraIcons.securityIcon;
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Security", 24.0F, 24.0F, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush fill = new SolidBrush(Colors.black);
                            PathCommands path = new PathCommands(2);
                            path.moveTo(12.0F, 1.0F);
                            path.lineTo(3.0F, 5.0F);
                            path.verticalLineToRelative(6.0F);
                            path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                            path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                            path.lineTo(21.0F, 5.0F);
                            path.lineToRelative(-9.0F, -4.0F);
                            path.close();
                            path.moveTo(12.0F, 11.99F);
                            path.horizontalLineToRelative(7.0F);
                            path.curveToRelative(-0.53F, 4.12F, -3.28F, 7.79F, -7.0F, 8.94F);
                            path.lineTo(12.0F, 12.0F);
                            path.lineTo(5.0F, 12.0F);
                            path.lineTo(5.0F, 6.3F);
                            path.lineToRelative(7.0F, -3.11F);
                            path.verticalLineToRelative(8.8F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            ExtraIcons.securityIcon = icon;
                        }
                        // The icon has size 20 and an 8-wide gap before the label, inside the row
                        // node opened above.
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 20), 0L, ui, 432, 8);
                        Spacers.spacer(ui, SizeModifiers.width(modifier, 8));
                        TextViews.text("\u4f7f\u7528Shizuku", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, ui, 6, 0, 131070);
                        // This closes the title row node.
                        ui.endGroup(true);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // The context local is kept in a variable because the registry-owner
                        // lookup below consumes it a second time.
                        LocalKey contextLocal = AndroidLocals.context;
                        Context context = (Context) ui.consume(contextLocal);
                        Object cachedPrefs = ui.rememberedValue();
                        if (cachedPrefs == empty) {
                            // The same "app_prefs" file as variants 13 and 19 is opened in private
                            // mode and kept in the first slot.
                            cachedPrefs = context.getSharedPreferences("app_prefs", 0);
                            ui.updateRememberedValue(cachedPrefs);
                        }
                        SharedPreferences preferences = (SharedPreferences) cachedPrefs;
                        Object cachedState = ui.rememberedValue();
                        if (cachedState == empty) {
                            // The state is seeded from "use_shizuku", defaulting to false, and
                            // read from the preferences only on first composition.
                            cachedState = androidx.compose.runtime.d.h(preferences.getBoolean("use_shizuku", false));
                            ui.updateRememberedValue(cachedState);
                        }
                        MutableValue useShizuku = (MutableValue) cachedState;
                        // A new ResultContract is built on every composition. It is one of the
                        // inputs compared when deciding whether to rebuild the registration effect
                        // and its handle.
                        ResultContract contract = new ResultContract(0);
                        // Both changedInstance calls always run because | does not short-circuit.
                        // The result callback is rebuilt when either instance changes.
                        boolean resultInputsChanged = ui.changedInstance(preferences) | ui.changedInstance(context);
                        Object cachedResultCallback = ui.rememberedValue();
                        if (resultInputsChanged || cachedResultCallback == empty) {
                            // The result callback is a ShizukuPrefToggle with tag 0, holding the
                            // preferences, Context and state.
                            cachedResultCallback = new ShizukuPrefToggle(preferences, context, useShizuku, 0);
                            ui.updateRememberedValue(cachedResultCallback);
                        }
                        Callback1 onResult = (Callback1) cachedResultCallback;
                        // Registers a launcher for the permission result with the activity's result registry
                        ui.startGroup(-1408504823);
                        androidx.compose.runtime.d.i(contract, ui);
                        // RegisterEffect receives this returned value, not onResult itself.
                        MutableValue currentOnResult = androidx.compose.runtime.d.i(onResult, ui);
                        // The key is produced by RegistryKeys.newKey through
                        // Remembering.rememberSaved with an empty input array, then cast to String
                        // for the effect.
                        String key = (String) Remembering.rememberSaved(new Object[0], null, RegistryKeys.newKey, ui,
                                3072, 6);
                        ProvidableLocal ownerLocal = RegistryOwnerLocals.owner;
                        // The owner lookup runs in its own group: first the composition local,
                        // then the Context chain if the local yields null.
                        ui.startGroup(1418020823);
                        ResultRegistryOwner owner = (ResultRegistryOwner) ui.consume(RegistryOwnerLocals.owner);
                        if (owner == null) {
                            Context candidate = (Context) ui.consume(contextLocal);
                            // Walk the ContextWrapper chain until a registry owner turns up
                            while (true) {
                                // Trace of the loop: a wrapper that is not an owner is replaced by
                                // its getBaseContext(). A wrapper that is an owner ends the loop
                                // with owner set to it. Reaching any Context that is not a
                                // ContextWrapper sets candidate to null, so owner ends up null.
                                // For example, an owner wrapped once resolves on the second pass.
                                if (candidate instanceof ContextWrapper) {
                                    if (!(candidate instanceof ResultRegistryOwner)) {
                                        candidate = ((ContextWrapper) candidate).getBaseContext();
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                // candidate here is either null or has passed the
                                // ResultRegistryOwner check, so the cast succeeds.
                                owner = (ResultRegistryOwner) candidate;
                                break;
                            }
                        }
                        ui.endGroup(false);
                        // The whole registration and the switch row depend on the owner's
                        // registry, so the row is emitted only when an owner was found.
                        if (owner != null) {
                            ResultRegistry activityResultRegistry = owner.getActivityResultRegistry();
                            ui.startGroup(-1672765924);
                            // The LauncherHolder is created once. Both the launcher and the
                            // registration effect receive this same holder instance.
                            Object cachedHolder = ui.rememberedValue();
                            if (cachedHolder == empty) {
                                cachedHolder = new LauncherHolder();
                                ui.updateRememberedValue(cachedHolder);
                            }
                            LauncherHolder holder = (LauncherHolder) cachedHolder;
                            ui.endGroup(false);
                            ui.startGroup(-1672765850);
                            Object cachedLauncher = ui.rememberedValue();
                            if (cachedLauncher == empty) {
                                // The ManagedLauncher is built around the same holder in its own
                                // group, only when its slot is empty.
                                cachedLauncher = new ManagedLauncher(holder);
                                ui.updateRememberedValue(cachedLauncher);
                            }
                            ManagedLauncher launcher = (ManagedLauncher) cachedLauncher;
                            ui.endGroup(false);
                            ui.startGroup(-1672765582);
                            // changed compares by equality, unlike the changedInstance identity
                            // checks used for the toggles. The effect is rebuilt when any of the
                            // five inputs differs. The | operator keeps all five comparisons
                            // running in a fixed order.
                            boolean effectInputsChanged = ui.changed(holder) | ui.changed(activityResultRegistry)
                                    | ui.changed(key) | ui.changed(contract) | ui.changed(currentOnResult);
                            Object cachedEffect = ui.rememberedValue();
                            if (effectInputsChanged || cachedEffect == empty) {
                                // RegisterEffect holds the holder, registry, key, contract and the
                                // value derived from the result callback.
                                cachedEffect = new RegisterEffect(holder, activityResultRegistry, key, contract,
                                        currentOnResult);
                                ui.updateRememberedValue(cachedEffect);
                            }
                            Callback1 registerEffect = (Callback1) cachedEffect;
                            ui.endGroup(false);
                            // The handle is keyed on registry, key and contract only, chained so
                            // that every changed call still runs. A change to the holder or to
                            // currentOnResult alone rebuilds registerEffect but keeps the existing
                            // handle.
                            boolean registryChanged = ui.changed(activityResultRegistry);
                            boolean keyChanged = ui.changed(key) | registryChanged;
                            boolean contractChanged = ui.changed(contract) | keyChanged;
                            Object cachedHandle = ui.rememberedValue();
                            if (contractChanged || cachedHandle == empty) {
                                // The handle wraps whichever registerEffect was current when it
                                // was created.
                                cachedHandle = new DisposableEffectHandle(registerEffect);
                                ui.updateRememberedValue(cachedHandle);
                            }
                            DisposableEffectHandle effectHandle = (DisposableEffectHandle) cachedHandle;
                            // This closes the group opened at the start of the registration block.
                            ui.endGroup(false);
                            // The switch value comes from the remembered state, not from a fresh
                            // preference read.
                            boolean checked = (Boolean) useShizuku.getValue();
                            UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            // The toggle is rebuilt on a new preferences or Context instance. Both
                            // checks always run because | does not short-circuit.
                            boolean toggleInputsChanged = ui.changedInstance(preferences)
                                    | ui.changedInstance(context);
                            Object cachedToggle = ui.rememberedValue();
                            if (toggleInputsChanged || cachedToggle == empty) {
                                // The switch's own handler is a second ShizukuPrefToggle with tag
                                // 1, built from the same preferences, Context and state as the
                                // result callback.
                                cachedToggle = new ShizukuPrefToggle(preferences, context, useShizuku, 1);
                                ui.updateRememberedValue(cachedToggle);
                            }
                            // The row fills the width. Its title and subtitle come from
                            // ScreenParts.
                            SwitchRows.switchRow(checked, (Callback1) cachedToggle, rowModifier, false, null, null,
                                    null, ScreenParts.shizukuTitle, ScreenParts.shizukuSubtitle, ui, 384);
                        } else {
                            // This is reached only when neither the composition local nor the
                            // Context chain produced a registry owner.
                            Checks.fail("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                            unit = null;
                        }
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // A plain label with default arguments and no modifier.
                        TextViews.text("\u4e0d\u518d\u663e\u793a\u8be5\u8868\u76d8\u88ab\u62a5\u544a", null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 6, 0, 131070);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                // The hide-invalid title row is built in a private method that takes the same
                // three arguments.
                return hideInvalidTitle(receiver, composerArg, changedArg);
            case 19:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // The Context is consumed only to open the preferences file when the first
                        // slot is empty.
                        Context context = (Context) ui.consume(AndroidLocals.context);
                        Object cachedPrefs = ui.rememberedValue();
                        if (cachedPrefs == empty) {
                            // The same "app_prefs" file as variants 13 and 16 is opened once and
                            // kept in the first slot.
                            cachedPrefs = context.getSharedPreferences("app_prefs", 0);
                            ui.updateRememberedValue(cachedPrefs);
                        }
                        SharedPreferences preferences = (SharedPreferences) cachedPrefs;
                        Object cachedState = ui.rememberedValue();
                        if (cachedState == empty) {
                            // The state is seeded from "hide_invalid_warning", defaulting to
                            // false. The stored value is read only while the slot is empty.
                            cachedState = androidx.compose.runtime.d.h(
                                    preferences.getBoolean("hide_invalid_warning", false));
                            ui.updateRememberedValue(cachedState);
                        }
                        MutableValue hideInvalidWarning = (MutableValue) cachedState;
                        boolean checked = (Boolean) hideInvalidWarning.getValue();
                        UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // The toggle is rebuilt only when the preferences instance changes, which
                        // normally means only on first composition.
                        boolean prefsChanged = ui.changedInstance(preferences);
                        Object cachedToggle = ui.rememberedValue();
                        if (prefsChanged || cachedToggle == empty) {
                            // PrefToggle with tag 1 pairs these preferences with this switch's own
                            // state. Variant 13 uses tag 0.
                            cachedToggle = new PrefToggle(preferences, hideInvalidWarning, 1);
                            ui.updateRememberedValue(cachedToggle);
                        }
                        // The title and subtitle content for this switch are held in ScreenParts.
                        SwitchRows.switchRow(checked, (Callback1) cachedToggle, rowModifier, false, null, null, null,
                                ScreenParts.hideInvalidTitle, ScreenParts.hideInvalidSubtitle, ui, 384);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // A plain label with default arguments.
                        TextViews.text("\u5e76\u672a\u5b9e\u73b0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, ui, 6, 0, 131070);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                // Variants 21 and 22 are the download title and its switch. The switch keeps its
                // value only in remembered state.
                return multiThreadDownloadTitle(receiver, composerArg, changedArg);
            case 22:
                return multiThreadDownloadSwitch(receiver, composerArg, changedArg);
            case 23:
                // Variants 23 and 24 are the server check row content and the clickable card that
                // wraps it.
                return serverCheckRow(receiver, composerArg, changedArg);
            case 24:
                return serverCheckCard(receiver, composerArg, changedArg);
            case 25:
                // Variants 25 and 26 are the legal information row and card.
                return legalInfoRow(receiver, composerArg, changedArg);
            case 26:
                return legalInfoCard(receiver, composerArg, changedArg);
            case 27:
                // Variants 27 and 28 are the about row and card.
                return aboutRow(receiver, composerArg, changedArg);
            case 28:
                return aboutCard(receiver, composerArg, changedArg);
            default:
                {
                    // Any variant outside 0 to 28 lands here after the same skip test.
                    int changed = (Integer) changedArg;
                    boolean notSkippable = (changed & 0x11) != 16;
                    UiComposerImpl ui = (UiComposerImpl) composerArg;
                    if (ui.shouldRender(changed & 1, notSkippable)) {
                        // A plain label with default arguments, drawn for every unmatched variant.
                        TextViews.text("\u6781\u7b80", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                ui, 6, 0, 131070);
                    } else {
                        ui.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
