/*
 * Holds an al0 built from the constructor's default-value block, which b returns. c decides
 * whether a previous vu1 can be reused for an x41 request or must be replaced; subclasses supply
 * a, which turns a value into a request.
 */
package androidx.compose.runtime;

import unnamed.AppGlobals;
import unnamed.a50;
import unnamed.al0;
import unnamed.ul1;
import unnamed.vu1;
import unnamed.w60;
import unnamed.x41;
import unnamed.yw;

public abstract class e {
    public final al0 a;

    public e(a50 defaultValue) {
        this.a = new al0(defaultValue);
    }

    public vu1 b() {
        return this.a;
    }

    public final vu1 c(x41 request, vu1 previous) {
        vu1 result = null;
        if (previous instanceof yw) {
            // A yw is reused only when request.d is set, and its state is then updated in place to
            // request.a().
            if (request.d) {
                yw holder = (yw) previous;
                holder.a.setValue(request.a());
                result = previous;
            }
        } else if (previous instanceof ul1) {
            // A ul1 is reused when b is set or e is non-null, d is clear, and its stored value
            // equals request.a().
            if ((request.b || request.e != null) && !request.d && AppGlobals.areEqual(request.a(), ((ul1) previous).a)) {
                result = previous;
            }
        }
        if (result == null) {
            // With d set, a new yw wraps a fresh state holding request.e under request.c, or w60.L
            // when c is null; otherwise a new ul1 of request.a() is returned.
            if (request.d) {
                Object obj = request.e;
                w60 policy = request.c;
                if (policy == null) {
                    policy = w60.L;
                }
                return new yw(new ParcelableSnapshotMutableState(obj, policy));
            }
            return new ul1(request.a());
        }
        return result;
    }

    public abstract x41 a(Object obj);
}
