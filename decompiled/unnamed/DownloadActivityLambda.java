/*
 * Two-argument composable callback that stores four arguments in untyped fields and, on invoke,
 * casts them back and forwards them to one of four rendering calls chosen by switchId. The
 * four-argument constructor always sets switchId 0, which shows the download screen of a
 * DownloadActivity with three strings. The six-argument constructor lets the caller choose 1, 2 or
 * another value, which render a RowLayout, a ContentCard or a StateLayout.
 */
package unnamed;

import com.priledor.momoiwatchface.presentation.DownloadActivity;

public final class DownloadActivityLambda implements Function2 {
    public final int switchId;
    /**
     * The meaning of each field depends on switchId; the casts in invoke throw ClassCastException
     * if a constructor was given values of the wrong types for its branch.
     */
    public final Object firstArg, secondArg, thirdArg, fourthArg;

    public DownloadActivityLambda(DownloadActivity activity, String firstText, String secondText, String thirdText) {
        this.switchId = 0;
        this.firstArg = activity;
        this.secondArg = firstText;
        this.thirdArg = secondText;
        this.fourthArg = thirdText;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (switchId){
            case 0 -> {
                // Forwards the composer and the incoming changed flags unchanged and returns
                // whatever showDownloadScreen returns.
                return DownloadActivity.showDownloadScreen(
                        (DownloadActivity) firstArg,
                        (String) secondArg,
                        (String) thirdArg,
                        (String) fourthArg,
                        (ComposerBase) composerArg,
                        (Integer) changedArg
                );
            }
            case 1 ->{
                SizeValue action = (SizeValue) firstArg;
                Modifier modifier = (Modifier) secondArg;
                ItemSpec spec = (ItemSpec) thirdArg;
                ItemStyle style = (ItemStyle) fourthArg;
                ComposerBase composer = (ComposerBase) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only null-checked by the getClass call above; a fresh
                // value from ChangedFlags.update(1) is passed instead, as in branch 2 and the
                // default branch.
                RowLayout.show(action, modifier, spec, style, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 2 -> {
                SizeValue action = (SizeValue) firstArg;
                Modifier modifier = (Modifier) secondArg;
                SpecProvider provider = (SpecProvider) thirdArg;
                Function3 content = (Function3) fourthArg;
                ComposerBase composer = (ComposerBase) composerArg;
                ((Integer) changedArg).getClass();
                ContentCard.show(action, modifier, provider, content, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }

            default -> {
                StateHolder holder = (StateHolder) firstArg;
                Modifier modifier = (Modifier) secondArg;
                StateConfig config = (StateConfig) thirdArg;
                SpecProvider provider = (SpecProvider) fourthArg;
                ComposerBase composer = (ComposerBase) composerArg;
                ((Integer) changedArg).getClass();
                StateLayout.show(holder, modifier, config, provider, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }



    /**
     * switchId picks the invoke branch; passing 0 here would make invoke cast firstArg to
     * DownloadActivity and the next three arguments to String.
     */
    public DownloadActivityLambda(Object firstArg, Modifier secondArg, Object thirdArg, Object fourthArg, int count, int switchId) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
