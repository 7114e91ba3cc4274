/*
 * Composable callback with two behaviours fixed by the constructor. The one-argument form (kind 0)
 * wraps an ActionLambda in Components.surface, and the two-argument form (kind 1) calls
 * ObjectUtil.render on the stored scope.
 */
package unnamed;

public final class SettingsLambda implements Function2 {
    public final int kind;
    public final SizeValue scope;

    public SettingsLambda(SizeValue scope) {
        this.kind = 0;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composerBase = (ComposerBase) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind){
            case 0 ->{
                int flags = changed;
                // Mask 3 keeps bits 0 and 1: flags 2 gives false, so the body may be skipped,
                // while 0, 1 and 3 all give true.
                boolean shouldRun = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composer = (Composer) composerBase;
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    // The nulls and zero longs fill the remaining surface parameters, and 24576 is
                    // passed unchanged as the last argument.
                    Components.surface(null, null, 0L, 0L, ObjectUtil.rememberBlock(-1785596363, new ActionLambda(scope, 5), composer), composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default -> {
                changed.getClass();
                // The incoming flags are only null-checked; render receives a fresh value from
                // ChangedFlags.update(1).
                int updated = ChangedFlags.update(1);
                ObjectUtil.render(scope, composerBase, updated);
                return Unit.INSTANCE;
            }
        }
    }

    // The int only selects this constructor; the second branch is always used
    public SettingsLambda(SizeValue scope, int variant) {
        this.kind = 1;
        this.scope = scope;
    }

}
