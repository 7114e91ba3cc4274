/*
 * Composable content callback that emits one full-width, rounded button whose label block renders
 * the stored title. invoke receives a scope marker, the composer and a changed-flags bitmask. It
 * either builds the button through Components.button or calls skipToGroupEnd on the composer. The
 * three branches are identical except for the key passed to rememberBlock and the TextLambda
 * variant (4, 5 or 3) that draws the title.
 */
package unnamed;

public final class ButtonContentLambda implements Function3 {
    /**
     * Mode 0 selects TextLambda variant 4 and mode 1 selects variant 5; every other value falls to
     * the default branch with variant 3.
     */
    public final int mode;
    /**
     * Passed through unchanged as the first argument of Components.button.
     */
    public final SizeValue scope;
    public final String title;

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Dimens base = Dimens.INSTANCE;
        switch (mode){
            case 0 -> {
                ScopeMarker marker = (ScopeMarker) scopeArg;
                ComposerBase composerBase = (ComposerBase) composerArg;
                int changed = (Integer) changedArg;
                // getClass only dereferences the marker, so a null scope argument throws
                // NullPointerException before anything is emitted.
                marker.getClass();
                // Mask 17 keeps bits 0 and 4, and only the value 16 yields false: changed 16 gives
                // 16 & 17 = 16, while 0, 1 and 17 all give true; bit 0 is passed to shouldExecute
                // separately.
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                Composer composer = (Composer) composerBase;
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    // Every branch uses the same modifier: full width at fraction 1.0, clipped to
                    // a rounded shape of 26.
                    Modifier modifier = Components.clip(PaddingModifiers.fillWidth(base, 1.0f), CornerShapes.rounded(26));
                    Spacing padding = ButtonPalette.defaultPadding;
                    // The button colours come from one fixed colour value, and the composer is
                    // passed so the colour set is obtained within the current composition.
                    ButtonColorSet colors = ButtonPalette.colors(FlowKt.color(4281871426L), composer);
                    // Each branch passes its own integer key, so the three remembered label blocks
                    // are kept under different keys.
                    ComposableBlock content = ObjectUtil.rememberBlock(128956829, new TextLambda(title, 4), composer);
                    // The false, the two nulls, the 0 and the 1980 are the same in every branch;
                    // only the content block differs.
                    Components.button(scope, modifier, false, null, colors, null, content, composer, 0, 1980);
                } else {
                    // No button call is made on this path; skipToGroupEnd lets the composer move
                    // past this group.
                    composer.skipToGroupEnd();
                }
                // Unit is returned whether the body ran or was skipped.
                return unit;
            }
            case 1 -> {
                ScopeMarker marker = (ScopeMarker) scopeArg;
                ComposerBase composerBase = (ComposerBase) composerArg;
                int changed = (Integer) changedArg;
                marker.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                Composer composer = (Composer) composerBase;
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    Modifier modifier = Components.clip(PaddingModifiers.fillWidth(base, 1.0f), CornerShapes.rounded(26));
                    Spacing padding = ButtonPalette.defaultPadding;
                    ButtonColorSet colors = ButtonPalette.colors(FlowKt.color(4281871426L), composer);
                    ComposableBlock content = ObjectUtil.rememberBlock(-1770959650, new TextLambda(title, 5), composer);
                    Components.button(scope, modifier, false, null, colors, null, content, composer, 0, 1980);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default -> {
                ScopeMarker marker = (ScopeMarker) scopeArg;
                ComposerBase composerBase = (ComposerBase) composerArg;
                int changed = (Integer) changedArg;
                marker.getClass();
                boolean shouldRun = (changed & 17) != 16;
                int skipFlag = changed & 1;
                Composer composer = (Composer) composerBase;
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    Modifier modifier = Components.clip(PaddingModifiers.fillWidth(base, 1.0f), CornerShapes.rounded(26));
                    Spacing padding = ButtonPalette.defaultPadding;
                    ButtonColorSet colors = ButtonPalette.colors(FlowKt.color(4281871426L), composer);
                    ComposableBlock content = ObjectUtil.rememberBlock(624091167, new TextLambda(title, 3), composer);
                    Components.button(scope, modifier, false, null, colors, null, content, composer, 0, 1980);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ButtonContentLambda(SizeValue scope, String title, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.title = title;
    }
}
