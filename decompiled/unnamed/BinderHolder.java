/*
 * Keeps a settable IBinder field and returns it unchanged from asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderOwner {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
