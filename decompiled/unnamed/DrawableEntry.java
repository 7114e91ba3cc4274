/*
 * Immutable list item that pairs a Drawable with a boolean flag and a RenderMode. Equality and
 * hashing both use all three fields, so two entries built from equal parts compare equal and hash
 * alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableEntry extends ItemBase {
    public final boolean flag;
    public final Drawable icon;
    public final RenderMode mode;

    public DrawableEntry(Drawable drawable, boolean z, RenderMode renderMode) {
        this.icon = drawable;
        this.flag = z;
        this.mode = renderMode;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DrawableEntry)) {
                return false;
            }
            DrawableEntry drawableEntry = (DrawableEntry) obj;
            // The icon is compared through the null-safe helper, while the flag and the mode are
            // compared directly.
            if (AppGlobals.equalsNullSafe(this.icon, drawableEntry.icon) && this.flag == drawableEntry.flag && this.mode == drawableEntry.mode) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the icon hash by 31, combines it with the flag through hashCombine, then adds
        // the mode's hash.
        return this.mode.hashCode() + ToastUtil.hashCombine(this.icon.hashCode() * 31, 31, this.flag);
    }
}
