/*
 * Forwards most calls of the bm contract to g.b, where g is the composer passed in, while
 * answering the start id and the two flags from its own fields. It also keeps a snapshot-backed
 * holder that i reads, starting at androidx.compose.runtime.internal.a.h. Two collections are kept
 * side by side: e holds composers registered through p, and d is a lazily made set of sets handed
 * to o. When u drops one composer, or w drops every registered one, that composer's w() value is
 * removed from each set in d. t and c raise and lower the composer's counter A.
 */
package androidx.compose.runtime;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.am;
import unnamed.bm;
import unnamed.gk1;
import unnamed.hm;
import unnamed.ii1;
import unnamed.j61;
import unnamed.no;
import unnamed.p50;
import unnamed.pf;
import unnamed.qs1;
import unnamed.sq0;
import unnamed.tl;
import unnamed.tq0;
import unnamed.u2;
import unnamed.ur0;
import unnamed.w60;
import unnamed.x9;
import unnamed.yl;
import unnamed.yr0;

public final class a extends bm {
    /**
     * Stays null until the first o call creates it, which is why u and w check for null before
     * iterating.
     */
    public HashSet d;
    public final yl g;
    public final long a_2;
    public final boolean b;
    public final boolean c;
    /**
     * Insertion-ordered composers added by p; u removes one at a time and w clears them all.
     */
    public final LinkedHashSet e = new LinkedHashSet();
    /**
     * Read through i; uses policy w60.I and starts with internal.a.h.
     */
    public final yr0 f = new ParcelableSnapshotMutableState(androidx.compose.runtime.internal.a.h, w60.I);

    public a(yl composer, long startId, boolean persistent, boolean nested, u2 holder) {
        this.g = composer;
        this.a_2 = startId;
        this.b = persistent;
        this.c = nested;
    }

    @Override
    public final void a(hm composition, p50 content) {
        this.g.b.a(composition, content);
    }

    @Override
    public final ur0 b(hm composition, ii1 scope, p50 content) {
        return this.g.b.b(composition, scope, content);
    }

    @Override
    public final void c() {
        // Mirror of t: lowers the same counter A on the composer by one.
        this.g.A--;
    }

    @Override
    public final boolean d() {
        return this.g.b.d();
    }

    @Override
    public final boolean e() {
        return this.b;
    }

    @Override
    public final boolean f() {
        return this.c;
    }

    @Override
    public final long g() {
        return this.a_2;
    }

    @Override
    public final am h() {
        return this.g.h;
    }

    @Override
    public final androidx.compose.runtime.internal.a i() {
        return (androidx.compose.runtime.internal.a) ((gk1) this.f).getValue();
    }

    @Override
    public final no j() {
        return this.g.b.j();
    }

    @Override
    public final boolean k() {
        return this.g.b.k();
    }

    @Override
    public final void l(hm composition) {
        yl composer = this.g;
        // The composer's own h goes to g.b.l first, then the given composition.
        composer.b.l(composer.h);
        composer.b.l(composition);
    }

    @Override
    public final sq0 m(tq0 reference) {
        return this.g.b.m(reference);
    }

    @Override
    public final ur0 n(hm composition, ii1 scope, ur0 state) {
        return this.g.b.n(composition, scope, state);
    }

    @Override
    public final void o(Set set) {
        HashSet hashSet = this.d;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.d = hashSet;
        }
        // The set itself is stored, not its elements; HashSet compares sets by content, so two
        // sets with equal elements at insertion count as one entry.
        hashSet.add(set);
    }

    @Override
    public final void p(yl composer) {
        this.e.add(composer);
    }

    @Override
    public final void q(j61 holder) {
        this.g.b.q(holder);
    }

    @Override
    public final void r(hm composition) {
        this.g.b.r(composition);
    }

    @Override
    public final pf s(x9 key) {
        return this.g.b.s(key);
    }

    @Override
    public final void t() {
        this.g.A++;
    }

    @Override
    public final void u(tl composer) {
        HashSet hashSet = this.d;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                Set set = (Set) it.next();
                // Each tracked set loses this composer's w() value, so after the loop no set in d
                // still holds it.
                set.remove(((yl) composer).w());
            }
        }
        // The composer then leaves the registration set e as well.
        qs1.g(this.e).remove(composer);
    }

    @Override
    public final void v(hm composition) {
        this.g.b.v(composition);
    }

    public final void w() {
        LinkedHashSet linkedHashSet = this.e;
        // With nothing registered there is nothing to remove, so d is left untouched.
        if (linkedHashSet.isEmpty()) {
            return;
        }
        HashSet hashSet = this.d;
        if (hashSet != null) {
            // Each registered composer is checked against every set in d; for example two
            // composers and three sets give six remove calls.
            Iterator it = linkedHashSet.iterator();
            while (it.hasNext()) {
                yl composer = (yl) it.next();
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    Set set = (Set) it2.next();
                    set.remove(composer.w());
                }
            }
        }
        // Cleared even when d is null, so no registration outlives a w call.
        linkedHashSet.clear();
    }
}
