/*
 * Static factory helpers for snapshot state: typed float, int and long holders, general states
 * with a given or default policy, ts objects from a block, and a da over a uu producer. It also
 * hands out a ds0 instance held in hk1.b, creating it on first request, and a remembered state for
 * a composer.
 */
package androidx.compose.runtime;

import unnamed.a50;
import unnamed.bk1;
import unnamed.da;
import unnamed.dk1;
import unnamed.ds0;
import unnamed.hk1;
import unnamed.n8;
import unnamed.sl;
import unnamed.tl;
import unnamed.ts;
import unnamed.uu;
import unnamed.w60;
import unnamed.xl;
import unnamed.yl;
import unnamed.yr0;
import unnamed.zj1;

public abstract class d {
    /**
     * Returns the ds0 already held in hk1.b; otherwise makes an empty one, stores it with u and
     * returns it, so later reads get that same instance.
     */
    public static final ds0 a() {
        n8 holder = hk1.b;
        ds0 observers = (ds0) holder.m();
        if (observers != null) {
            return observers;
        }
        ds0 created = new ds0(new xl[0]);
        holder.u(created);
        return created;
    }

    public static final ts b(a50 block) {
        n8 holder = hk1.a;
        // b is c with a null policy.
        return new ts(block, null);
    }

    public static final ts c(a50 block, w60 policy) {
        n8 holder = hk1.a;
        return new ts(block, policy);
    }

    public static final zj1 d(float f) {
        return new ParcelableSnapshotMutableFloatState(f);
    }

    public static final bk1 e(int i) {
        return new ParcelableSnapshotMutableIntState(i);
    }

    public static final dk1 f(long j) {
        return new ParcelableSnapshotMutableLongState(j);
    }

    public static final yr0 g(Object obj, w60 policy) {
        return new ParcelableSnapshotMutableState(obj, policy);
    }

    public static yr0 h(Object obj) {
        // The default policy is w60.L, the same one that the parcel reader maps from code 1.
        w60 policy = w60.L;
        return new ParcelableSnapshotMutableState(obj, policy);
    }

    public static final yr0 i(Object obj, tl composer) {
        // When L returns the sentinel sl.a, a new state is made with h and stored with g0; later
        // calls reuse the stored state.
        Object remembered = ((yl) composer).L();
        if (remembered == sl.a) {
            remembered = h(obj);
            ((yl) composer).g0(remembered);
        }
        yr0 state = (yr0) remembered;
        // Written on every call, so the state keeps its identity across calls but always holds the
        // latest obj.
        state.setValue(obj);
        return state;
    }

    public static final da j(a50 block) {
        uu producer = new uu(block, null);
        return new da(producer);
    }
}
