/*
 * Supplies scroll helpers: the platform scroll friction, read once when the class loads, and a
 * remembered FlingState that rememberFlingState rebuilds from the ScrollConfig local.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollUtils {

	public static final float scrollFriction = ViewConfiguration.getScrollFriction();

	// Remembers the fling state, recreating it when the config value changes.
	public static final FlingState rememberFlingState(ComposerApi composer) {
		LocalKey local = ScrollLocals.localConfig;
		ActiveComposer activeComposer = (ActiveComposer) composer;
		ScrollConfig config = (ScrollConfig) activeComposer.consume(local);
		boolean changed = activeComposer.changed(config.getConfig());
		Object value = activeComposer.rememberedValue();
		// EMPTY marks a slot with nothing stored, so the first composition always builds a state;
		// later ones rebuild it only when changed reports a new config.
		if (changed || value == ComposerDefaults.EMPTY) {
			FlingStateImpl impl = new FlingStateImpl(config);
			value = new FlingState(impl);
			activeComposer.updateRememberedValue(value);
		}
		return (FlingState) value;
	}
}
