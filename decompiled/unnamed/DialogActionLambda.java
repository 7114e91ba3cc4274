/*
 * Dispatches on the selector to one of nineteen numbered branches of composable content, and any
 * other selector falls back to a 4-unit spacer. Each call to invoke decodes the changed bitmask
 * and asks the composer whether to execute. It then either emits its content or calls
 * skipToGroupEnd so the composer moves past the group without making the content calls. The
 * content ranges from themed text lines and fixed-height spacers to icons, plus two branches that
 * build a layout node by hand through the composer's node calls. Every branch returns
 * Unit.INSTANCE, so callers get no value from invoke.
 */
package unnamed;

// Composable content lambdas, chosen by selector.
public final class DialogActionLambda implements ComposableFunction {
    /**
     * Fixed at construction, so every invoke on one instance takes the same branch and one
     * instance stands for one piece of content.
     */
    public final int selector;

    public DialogActionLambda(int selector) {
        this.selector = selector;
    }

    /**
     * Every branch casts $composer to ActiveComposer and $changed to Integer, so passing other
     * types throws ClassCastException before any content is emitted.
     */
    @Override
    public final Object invoke(final Object scope, final Object $composer, final Object $changed) {
        // Selectors 0 to 18 have their own branches; any other int, negative ones included,
        // reaches default.
        switch (selector) {
            case 0: {
                int changed = (Integer) $changed;
                // Keeps bits 0 and 4 of changed, and the result is false only when bit 4 is set
                // and bit 0 is clear: changed 16 gives 16 and false, 17 gives 17 and true, 0 gives
                // 0 and true. Every branch repeats this computation.
                boolean parametersChanged = (changed & 0x11) != 16;
                // Bit 0 alone becomes the first argument to shouldExecute, e.g. 17 & 1 = 1 and 16
                // & 1 = 0.
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                // When shouldExecute answers false, nothing is emitted and skipToGroupEnd is
                // called instead.
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The style comes through composer.consume from the ThemeLocals.textStyles
                    // local, so it follows whatever TextStyles value is provided above this
                    // content; only its hintStyle field is used.
                    TextStyleSpec hintStyle = ((TextStyles) composer.consume(ThemeLocals.textStyles)).hintStyle;
                    // Only the string, the color and the style vary between the text branches 0,
                    // 8, 10, 12 and 14; the alignment, the zero placeholders and the trailing ints
                    // are passed identically in all of them.
                    TextComponents.text("\u5982\u786e\u8ba4,\u8bf7\u70b9\u51fb\u4e0b\u65b9\u6309\u94ae", null,
                            UiHelpers.color(4294089887L), 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 390, 0, 65018);
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned whether or not content ran.
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The tallest spacer here at 32 units; branches 15 and 17 use 16, and branches
                    // 9, 11, 13 and the default use 4.
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 32));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Content moved to presentation/upload/UploadScreen.kt; the composer bookkeeping stays.
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Content moved to presentation/upload/UploadScreen.kt; the composer bookkeeping stays.
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    // Row measure rules combine centered horizontal arrangement with vertical
                    // centering; they are built first because the first setter on the node applies
                    // them.
                    RowMeasureRules rowRules = RowLayouts.measurePolicy(Arrangements.center, verticalAlignment,
                            composer, 54);
                    // Long.hashCode folds the 64-bit compound key into an int as high half XOR low
                    // half, e.g. 0x100000002 gives 1 ^ 2 = 3; the result reaches the node through
                    // setKeyHash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The modifier is materialized against this composer before the node starts;
                    // here it is the empty modifier, so the row carries no size or decoration.
                    UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                    NodeFactory factory = NodeOperations.factory;
                    // Opens the node that the setters below update and that end(true) closes, so
                    // every setter must stay between these two calls.
                    composer.startReusableNode();
                    // On first insertion the factory builds a fresh node; otherwise useNode picks
                    // up the existing one, so the setters update it rather than a new node.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in a fixed order: measure rules, locals, key hash, the general
                    // nodeUpdate, then the materialized modifier.
                    ComposeNodes.set(composer, NodeOperations.setMeasurePolicy, rowRules);
                    ComposeNodes.set(composer, NodeOperations.setLocals, locals);
                    ComposeNodes.setKeyHash(composer, hashCode, NodeOperations.setKeyHash);
                    ComposeNodes.update(composer, NodeOperations.nodeUpdate);
                    ComposeNodes.set(composer, NodeOperations.setModifier, materialized);
                    // Closes the row node with no children emitted inside it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Content moved to presentation/upload/UploadScreen.kt; the composer bookkeeping stays.
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Content moved to presentation/upload/UploadProgressScreen.kt; the composer bookkeeping stays.
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Content moved to presentation/upload/UploadProgressScreen.kt; the composer bookkeeping stays.
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Confirm icon at 24 by 24 on the empty modifier; the string is its content
                    // description, and the 0L tint with trailing 432 and 8 matches the Report icon
                    // in branch 16.
                    IconViews.icon(UiHelpers.confirmIcon(), "Confirm", SizeModifiers.size(EmptyModifier.INSTANCE, 24),
                            0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Unlike the other text branches, this one uses titleStyle and
                    // ColorPalette.warningColor.
                    TextStyleSpec titleStyle = ((TextStyles) composer.consume(ThemeLocals.textStyles)).titleStyle;
                    TextComponents.text("\u8be5\u8868\u76d8\u88ab\u62a5\u544a\u4e3a\n\u65e0\u6cd5\u4f7f\u7528", null,
                            ColorPalette.warningColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 390, 0, 65018);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Same hintStyle lookup as branch 0, but colored with ColorPalette.hintColor
                    // instead of a literal color value.
                    TextStyleSpec hintStyle = ((TextStyles) composer.consume(ThemeLocals.textStyles)).hintStyle;
                    TextComponents.text("\u6709\u7528\u6237\u62a5\u544a\u8be5\u8868\u76d8\u65e0\u6cd5\n\u4f7f\u7528",
                            null, ColorPalette.hintColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 390, 0, 65018);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // Styled exactly like branch 10; only the string differs.
                    TextStyleSpec hintStyle = ((TextStyles) composer.consume(ThemeLocals.textStyles)).hintStyle;
                    TextComponents.text(
                            "\u5b89\u88c5\u540e\u53ef\u80fd\u51fa\u73b0\u8be5\u8868\u76d8\u9700\u8981\u66f4\u65b0\u6216\u65e0\u6cd5\u663e\u793a",
                            null, ColorPalette.hintColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 390, 0, 65018);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    // The only branch that reads noteStyle, paired with ColorPalette.noteColor.
                    TextStyleSpec noteStyle = ((TextStyles) composer.consume(ThemeLocals.textStyles)).noteStyle;
                    TextComponents.text(
                            "\u5982\u679c\u60a8\u6267\u610f\u8981\u67e5\u770b\u8be5\u8868\u76d8\uff0c\n\u8bf7\u70b9\u51fb\u4e0b\u65b9\u6309\u94ae",
                            null, ColorPalette.noteColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                            noteStyle, composer, 390, 0, 65018);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    IconViews.icon(ComposeNodes.reportIcon(), "Report", SizeModifiers.size(EmptyModifier.INSTANCE, 24),
                            0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The box modifier chains outward from the empty modifier: size 36, then a
                    // clip to RoundShapes.circle, then a background in a literal color drawn with
                    // the rectangle shape on top of that chain.
                    UiModifier background = BackgroundModifiers.background(
                            ResultUtils.clip(SizeModifiers.size(modifier, 36), RoundShapes.circle),
                            UiHelpers.color(4293252351L), ModifierUtils.rectangleShape);
                    // Box rules place children at Alignments.center, so the 20-unit icon sits in
                    // the middle of the 36-unit box.
                    MeasureRules boxRules = BoxLayouts.measurePolicy(Alignments.center, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.a locals = composer.currentCompositionLocalMap();
                    // Unlike branch 3, a decorated chain is materialized here, so size, clip and
                    // color reach the node through setModifier.
                    UiModifier materialized = ModifierUtils.materialize(composer, background);
                    NodeFactory factory = NodeOperations.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(composer, NodeOperations.setMeasurePolicy, boxRules);
                    ComposeNodes.set(composer, NodeOperations.setLocals, locals);
                    ComposeNodes.setKeyHash(composer, hashCode, NodeOperations.setKeyHash);
                    ComposeNodes.update(composer, NodeOperations.nodeUpdate);
                    ComposeNodes.set(composer, NodeOperations.setModifier, materialized);
                    // The icon is fetched from a lazy holder and emitted after the setters but
                    // before end(true), so it is composed inside the box node as its child.
                    VectorIcon icon = (VectorIcon) WarningIcons.lazyIcon.getValue();
                    long tint = UiHelpers.color(4281466995L);
                    // An explicit tint from a literal color is passed here, unlike branches 7 and
                    // 16 which pass 0L; the trailing ints also differ, 3504 and 0.
                    IconViews.icon(icon, "Warning", SizeModifiers.size(modifier, 20), tint, composer, 3504, 0);
                    // Closes the box only after its child icon, which keeps the icon nested inside
                    // it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Fallback for any selector not matched above; it emits the same 4-unit spacer as
            // branches 9, 11 and 13.
            default: {
                int changed = (Integer) $changed;
                boolean parametersChanged = (changed & 0x11) != 16;
                int flags = changed & 1;
                ActiveComposer composer = (ActiveComposer) $composer;
                if (composer.shouldExecute(flags, parametersChanged)) {
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 4));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
