/*
 * Bundles many small one-argument callbacks into one class. The constructor stores a state code
 * plus a receiver and an argument, and g casts those two and its input to the types the chosen
 * case expects, then runs that case. The cases cover completion cleanup, drawing, layout
 * placement, semantics, font matching and loading, scroll dispatch, view-model actions and
 * text-style merging. Most cases return the shared value ot1.a, while a few return a new object
 * such as a u4, a traversal decision or a font result. The three-argument constructor fixes the
 * state at 29, which no case lists, so it always runs the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.priledor.momoiwatchface.presentation.MainViewModel;
import com.priledor.momoiwatchface.presentation.upload.FilePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class MultiStepLambda implements l50 {
    /**
     * Chooses the branch of g; it is set once in the constructor, and the same instance always
     * runs the same branch.
     */
    public final int $state;
    /**
     * Receiver and argument are stored untyped and each case casts them, so a pair of the wrong
     * types for the state fails with ClassCastException only when g runs.
     */
    public final Object receiver;
    public final Object argument;

    public MultiStepLambda(Object obj, int i, Object obj2) {
        this.$state = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * The owner parameter is not stored; only the resolver and the request are kept for the
     * default branch.
     */
    public MultiStepLambda(wp1 owner, y7 resolver, lm0 resolveRequest) {
        this.$state = 29;
        this.receiver = resolver;
        this.argument = resolveRequest;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.$state) {
            case 0: {
                gr0 pair = (gr0) this.receiver;
                c41 messageQueue = (c41) this.argument;
                Throwable th = (Throwable) obj;
                // The Throwable input is cast but plays no part; the stored argument is handed to
                // the receiver's b whatever the cause.
                pair.b(messageQueue);
                return ot1.a;
            }
            case 1: {
                ab record = (ab) this.receiver;
                bb wrapper = (bb) this.argument;
                g71 completionCause = (g71) obj;
                ot1 unit = ot1.a;
                // The handle in record.s is released if present and the field is cleared, so a
                // second run finds null and skips the call.
                qq1 handle = record.s;
                if (handle != null) {
                    handle.b();
                }
                record.s = null;
                gg0 deferred = wrapper.b;
                if (deferred != null) {
                    // Retry completion until the job leaves its transient state
                    Object completeState;
                    do {
                        // The current value read through gg0.e is passed to e0 with the unit
                        // value. A result of oq.g or oq.h ends the loop without calling s, oq.i
                        // repeats the attempt, and any other result is passed to s.
                        completeState = deferred.e0(gg0.e.get(deferred), unit);
                        if (completeState == oq.g || completeState == oq.h) {
                            wrapper.b = null;
                            return unit;
                        }
                    } while (completeState == oq.i);
                    deferred.s(completeState);
                }
                // wrapper.b is cleared on every exit, whether or not a deferred was present, so
                // the wrapper never keeps it after this runs.
                wrapper.b = null;
                return unit;
            }
            case 2: {
                e6 shape = (e6) this.receiver;
                r4 render = (r4) this.argument;
                uh0 drawScope = (uh0) obj;
                // The input's a() is called before ew.p0, which receives the shape and the stored
                // r4 together with fixed trailing arguments.
                drawScope.a();
                ew.p0(drawScope, shape, render, 0.0f, null, 60);
                return ot1.a;
            }
            case 3: {
                // Identical to case 2, except that the shape passed to ew.p0 is the receiver's b
                // field rather than the receiver itself.
                jx0 canvas = (jx0) this.receiver;
                r4 render2 = (r4) this.argument;
                uh0 drawScope2 = (uh0) obj;
                drawScope2.a();
                ew.p0(drawScope2, canvas.b, render2, 0.0f, null, 60);
                return ot1.a;
            }
            case 4: {
                ld binding = (ld) this.receiver;
                qn newValue = (qn) this.argument;
                Throwable th2 = (Throwable) obj;
                // As in case 0, the cause is ignored, and the stored value goes to binding.a.j.
                binding.a.j(newValue);
                return ot1.a;
            }
            case 5: {
                k21 bounds = (k21) this.receiver;
                t61 bucket2 = (t61) this.argument;
                // Places the stored placeable at offset 0,0 through j21.n, passing a new x that
                // wraps the argument; the input is the placement scope.
                j21.n((j21) obj, bounds, 0, 0, new x(6, bucket2));
                return ot1.a;
            }
            case 7: {
                gr0 pair2 = (gr0) this.receiver;
                ue0 eventBatch = (ue0) this.argument;
                Throwable th3 = (Throwable) obj;
                // Same pattern as case 0, with a ue0 as the stored argument.
                pair2.b(eventBatch);
                return ot1.a;
            }
            case 8: {
                j30 fontResolver = (j30) this.receiver;
                bt1 request = (bt1) this.argument;
                // The input is passed on only on the asynchronous path below, where it goes into
                // the r9 state.
                l50 onAsyncCompletion = (l50) obj;
                p30 fontListResolver = fontResolver.d;
                q5 platformLoader = fontResolver.a;
                x createDefault = fontResolver.f;
                i30 family = request.a;
                Object result;
                // Only n30 families go through list matching. For any other family result stays
                // null, and the platform lookup further down handles the request.
                if (family instanceof n30) {
                    List fonts = ((n30) family).j;
                    f40 weight = request.b;
                    int style = request.c;
                    // The first pass keeps fonts whose weight equals the request. The style test
                    // looks only at the request, so when style is not 0 nothing is kept here.
                    ArrayList matched = new ArrayList<>(fonts.size());
                    int fontCount = fonts.size();
                    for (int index = 0; index < fontCount; index++) {
                        Object font = fonts.get(index);
                        if (((us) font).c.equals(weight) && style == 0) {
                            matched.add(font);
                        }
                    }
                    // With no exact match, fonts is narrowed to the style matches when there are
                    // any. A fallback weight is then chosen by comparing the request with f40.f
                    // and f40.g.
                    if (matched.isEmpty()) {
                        ArrayList styleMatched = new ArrayList<>(fonts.size());
                        int styleCount = fonts.size();
                        for (int index = 0; index < styleCount; index++) {
                            Object font = fonts.get(index);
                            if (style == 0) {
                                styleMatched.add(font);
                            }
                        }
                        if (!styleMatched.isEmpty()) {
                            fonts = styleMatched;
                        }
                        // A negative comparison means the request is below f40.f. Each candidate
                        // is compared with target through its own e value.
                        int normalComparison = weight.a(f40.f);
                        int target = weight.e;
                        if (normalComparison < 0) {
                            // Lighter than normal: prefer the closest lighter weight, else the closest heavier one
                            int candidates = fonts.size();
                            f40 lower = null;
                            f40 higher = null;
                            // Keeps the largest value below target in lower and the smallest above
                            // it in higher; a candidate equal to target sets both and ends the
                            // scan. Example: target 300 with candidates 100, 200 and 500 gives
                            // lower 200 and higher 500.
                            for (int index = 0; index < candidates; index++) {
                                f40 candidate = ((us) fonts.get(index)).c;
                                int value = candidate.e;
                                if (AppGlobals.compare(value, target) < 0) {
                                    if (lower == null || AppGlobals.compare(value, lower.e) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    if (AppGlobals.compare(value, target) <= 0) {
                                        lower = candidate;
                                        higher = lower;
                                        break;
                                    }
                                    if (higher == null || AppGlobals.compare(value, higher.e) < 0) {
                                        higher = candidate;
                                    }
                                }
                            }
                            // The lighter side wins, and higher is used only when nothing lighter
                            // exists, so 100, 200 and 500 with target 300 keep 200.
                            if (lower == null) {
                                lower = higher;
                            }
                            // Rebuilds matched from every font carrying the chosen weight, so
                            // several fonts of that weight all survive. If fonts was empty, lower
                            // is null and matched stays empty.
                            matched = new ArrayList<>(fonts.size());
                            int filterCount = fonts.size();
                            for (int index = 0; index < filterCount; index++) {
                                Object font = fonts.get(index);
                                if (((us) font).c.equals(lower)) {
                                    matched.add(font);
                                }
                            }
                        } else {
                            f40 medium = f40.g;
                            // Requests above f40.g take the mirror rule after the same scan.
                            if (weight.a(medium) > 0) {
                                // Heavier than medium: prefer the closest heavier weight, else the closest lighter one
                                int candidates = fonts.size();
                                f40 lower = null;
                                f40 higher = null;
                                for (int index = 0; index < candidates; index++) {
                                    f40 candidate = ((us) fonts.get(index)).c;
                                    int value = candidate.e;
                                    if (AppGlobals.compare(value, target) < 0) {
                                        if (lower == null || AppGlobals.compare(value, lower.e) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (AppGlobals.compare(value, target) <= 0) {
                                            lower = candidate;
                                            higher = lower;
                                            break;
                                        }
                                        if (higher == null || AppGlobals.compare(value, higher.e) < 0) {
                                            higher = candidate;
                                        }
                                    }
                                }
                                // Here the heavier side wins whenever some weight at or above
                                // target exists. Example: target 700 with 400 and 900 picks 900,
                                // while with only 400 and 600 it picks 600.
                                if (higher != null) {
                                    lower = higher;
                                }
                                matched = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (((us) font).c.equals(lower)) {
                                        matched.add(font);
                                    }
                                }
                            } else {
                                // Between normal and medium: search up to medium first, then from medium upwards
                                int candidates = fonts.size();
                                f40 lower = null;
                                f40 higher = null;
                                for (int index = 0; index < candidates; index++) {
                                    f40 candidate = ((us) fonts.get(index)).c;
                                    // Candidates heavier than f40.g are skipped in this pass.
                                    if (AppGlobals.compare(candidate.e, medium.e) <= 0) {
                                        int value = candidate.e;
                                        if (AppGlobals.compare(value, target) < 0) {
                                            if (lower == null || AppGlobals.compare(value, lower.e) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (AppGlobals.compare(value, target) <= 0) {
                                                lower = candidate;
                                                higher = lower;
                                                break;
                                            }
                                            if (higher == null || AppGlobals.compare(value, higher.e) < 0) {
                                                higher = candidate;
                                            }
                                        }
                                    }
                                }
                                // Within that range, the nearest weight at or above target wins,
                                // falling back to the nearest one below it.
                                if (higher != null) {
                                    lower = higher;
                                }
                                matched = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (((us) font).c.equals(lower)) {
                                        matched.add(font);
                                    }
                                }
                                // matched can only be empty here if no font is at or below f40.g,
                                // so this second pass considers only candidates at or above f40.g.
                                if (matched.isEmpty()) {
                                    f40 lowerBound = f40.g;
                                    int remaining = fonts.size();
                                    f40 lower2 = null;
                                    f40 higher2 = null;
                                    for (int index = 0; index < remaining; index++) {
                                        f40 candidate = ((us) fonts.get(index)).c;
                                        if (lowerBound == null || AppGlobals.compare(candidate.e, lowerBound.e) >= 0) {
                                            int value = candidate.e;
                                            if (AppGlobals.compare(value, target) < 0) {
                                                if (lower2 == null || AppGlobals.compare(value, lower2.e) > 0) {
                                                    lower2 = candidate;
                                                }
                                            } else {
                                                if (AppGlobals.compare(value, target) <= 0) {
                                                    lower2 = candidate;
                                                    higher2 = lower2;
                                                    break;
                                                }
                                                if (higher2 == null || AppGlobals.compare(value, higher2.e) < 0) {
                                                    higher2 = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // As in the first pass, the heavier side wins.
                                    if (higher2 != null) {
                                        lower2 = higher2;
                                    }
                                    matched = new ArrayList<>(fonts.size());
                                    int filterCount2 = fonts.size();
                                    for (int index = 0; index < filterCount2; index++) {
                                        Object font = fonts.get(index);
                                        if (((us) font).c.equals(lower2)) {
                                            matched.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Tries the matched fonts in order and stops at the first one that yields a
                    // typeface. If none does, createDefault builds the fallback from the request.
                    n8 cache = fontListResolver.a;
                    int matchedCount = matched.size();
                    int position = 0;
                    b01 loadResult;
                    while (true) {
                        if (position >= matchedCount) {
                            Object fallback = createDefault.g(request);
                            loadResult = new b01(null, fallback);
                            break;
                        }
                        us font = (us) matched.get(position);
                        // The lock is held for the lookup and again for the store, but it is
                        // released in between, so the load itself runs outside any synchronized
                        // block.
                        yy lock = (yy) cache.g;
                        Object typeface;
                        lookup: {
                            synchronized (lock) {
                                ma key = new ma(font);
                                // Checks cache.e first, then cache.f. A hit in either skips
                                // loading and gives its stored value, which is null for a
                                // remembered failure, so that font is passed over.
                                la entry = (la) ((co0) cache.e).b(key);
                                if (entry == null) {
                                    entry = (la) ((tr0) cache.f).g(key);
                                }
                                if (entry != null) {
                                    typeface = entry.a;
                                    break lookup;
                                }
                            }
                            try {
                                // Because font is already typed us, this test only fails for null.
                                // The loader class depends on whether SDK_INT is at least 28, and
                                // either loader receives the font's b, c and a fields and the
                                // context.
                                if (font instanceof us) {
                                    Context loaderContext = platformLoader.a;
                                    typeface = (Build.VERSION.SDK_INT >= 28 ? new hy(10) : new yy(10))
                                            .a(font.b, font.c, font.a, loaderContext);
                                } else {
                                    typeface = null;
                                }
                            } catch (Throwable error) {
                                typeface = new t81(error);
                            }
                            if (typeface instanceof t81) {
                                typeface = null;
                            }
                            ma key = new ma(font);
                            synchronized ((yy) cache.g) {
                                // Remember failures too, so they are not retried immediately
                                if (typeface == null) {
                                    ((tr0) cache.f).m(key, new la(null));
                                } else {
                                    ((co0) cache.e).c(key, new la(typeface));
                                }
                            }
                        }
                        if (typeface != null) {
                            // On success, b40.H receives the request's d, the typeface, the font
                            // and the request's weight and style, and its return becomes the
                            // loaded value.
                            Object loaded = b40.H(request.d, typeface, font, request.b, request.c);
                            loadResult = new b01(null, loaded);
                            break;
                        }
                        position++;
                    }
                    // A null list means no asynchronous work is pending, and the value is wrapped
                    // in dt1 with true. Otherwise r9 collects the list, value, request, cache,
                    // input callback and loader, oq.H is called with a z9 around it on
                    // fontListResolver.b, and a ct1 holding that state is returned.
                    List asyncFonts = (List) loadResult.e;
                    Object initialValue = loadResult.f;
                    if (asyncFonts == null) {
                        result = new dt1(initialValue, true);
                    } else {
                        n8 asyncCache = fontListResolver.a;
                        r9 asyncState = new r9(asyncFonts, initialValue, request, asyncCache, onAsyncCompletion, platformLoader);
                        oq.H(fontListResolver.b, null, new z9(asyncState, null, 5), 1);
                        result = new ct1(asyncState);
                    }
                } else {
                    result = null;
                }
                // Reached for non-n30 families. A null or ar family goes to platformResolver.c
                // with weight and style, an e60 family goes to platformResolver.e, and any other
                // type calls c.r with "Could not load font" and leaves result null.
                if (result == null) {
                    x21 platformResolver = (x21) fontResolver.e.f;
                    i30 platformFamily = request.a;
                    int fontStyle = request.c;
                    f40 fontWeight = request.b;
                    dt1 platformResult;
                    platform: {
                        Typeface typeface;
                        if (platformFamily != null && !(platformFamily instanceof ar)) {
                            if (!(platformFamily instanceof e60)) {
                                platformResult = null;
                                break platform;
                            }
                            typeface = platformResolver.e((e60) platformFamily, fontWeight, fontStyle);
                        } else {
                            typeface = platformResolver.c(fontWeight, fontStyle);
                        }
                        platformResult = new dt1(typeface, true);
                    }
                    if (platformResult != null) {
                        result = platformResult;
                    } else {
                        c.r("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 9: {
                q70 binding2 = (q70) this.receiver;
                p70 runnable = (p70) this.argument;
                Throwable th4 = (Throwable) obj;
                // Calls removeCallbacks on binding2.g with the stored runnable, whatever cause is
                // passed in.
                binding2.g.removeCallbacks(runnable);
                return ot1.a;
            }
            case 10: {
                x61 found = (x61) this.receiver;
                b71 target = (b71) this.argument;
                i80 node = (i80) obj;
                // Records that some node was reached before the node is examined, so the caller's
                // flag is set even when this node does not qualify.
                found.e = true;
                bs1 traversalResult;
                // A node with both t and r set is searched again through its own descendants,
                // using a fresh flag and holder. The first qualifying descendant found at each
                // level wins, or this node if none qualifies, and traversal stops. Any other node
                // has its subtree skipped.
                if (node.t && node.r) {
                    x61 childFound = new x61();
                    b71 childTarget = new b71();
                    b40.K(node, new MultiStepLambda(childFound, 10, childTarget));
                    target.e = childFound.e ? (i80) childTarget.e : node;
                    traversalResult = bs1.CancelTraversal;
                } else {
                    traversalResult = bs1.SkipSubtreeAndContinueTraversal;
                }
                return traversalResult;
            }
            case 11: {
                MainViewModel mainViewModel = (MainViewModel) this.receiver;
                ArrayList items = (ArrayList) this.argument;
                zc1 lazyColumn = (zc1) obj;
                // Adds two entries to the list scope, in order: a header built from the view
                // model, then the content over items. Each is wrapped in mk with a fixed key and
                // true.
                r80 headerContent = new r80(mainViewModel, 0);
                zc1.a(lazyColumn, new mk(-944010493, true, headerContent));
                s80 listContent = new s80(0, items);
                zc1.a(lazyColumn, new mk(-1777699988, true, listContent));
                return ot1.a;
            }
            case 12: {
                MainViewModel viewModel = (MainViewModel) this.receiver;
                yr0 showResetConfirmDialog = (yr0) this.argument;
                // Sets the state holder to true first, then calls oq.H with kf0.u(viewModel) and a
                // z9 wrapping the view model.
                showResetConfirmDialog.setValue(Boolean.TRUE);
                oq.H(kf0.u(viewModel), null, new z9(viewModel, null, 8), 3);
                return ot1.a;
            }
            case 13: {
                ld0 callback = (ld0) this.receiver;
                jd0 continuation = (jd0) this.argument;
                au it2 = (au) obj;
                // Hands the continuation to callback.a and sets callback.b to true, then returns a
                // u4 built from the same pair; the au input plays no part.
                callback.a.b(continuation);
                ((gk1) callback.b).setValue(Boolean.TRUE);
                return new u4(callback, 2, continuation);
            }
            case 14: {
                wk0 connection = (wk0) this.receiver;
                Object value = this.argument;
                au it3 = (au) obj;
                // Passes the stored value to connection.g.i and returns a u4 over the connection
                // and value; the au input plays no part.
                connection.g.i(value);
                return new u4(connection, 3, value);
            }
            case 15: {
                kb1 navEvents = (kb1) this.receiver;
                jb1 entry = (jb1) this.argument;
                Map it4 = (Map) obj;
                // Builds a wk0 from the stored pair and the incoming map, with the map placed
                // between them in the constructor call.
                return new wk0(navEvents, it4, entry);
            }
            case 16: {
                List spec = (List) this.receiver;
                nm0 measurer = (nm0) this.argument;
                j21 placementScope = (j21) obj;
                // r4.g may return null, in which case nothing is placed. Otherwise each pair holds
                // a placeable and an optional a50, whose a() result supplies the offset; 0L is
                // used when it is absent.
                ArrayList placements = r4.g(spec, measurer.a);
                if (placements != null) {
                    int size = placements.size();
                    for (int index = 0; index < size; index++) {
                        b01 placement = (b01) placements.get(index);
                        k21 placeable = (k21) placement.e;
                        a50 offset = (a50) placement.f;
                        j21.j(placementScope, placeable, offset != null ? ((le0) offset.a()).a : 0L);
                    }
                }
                return ot1.a;
            }
            case 17: {
                ay0 offsetNode = (ay0) this.receiver;
                k21 placeable = (k21) this.argument;
                j21 placementScope = (j21) obj;
                boolean rtlAware = offsetNode.w;
                float offsetX = offsetNode.s;
                // offsetNode.w chooses j21.k over j21.h. Both get s and t converted through
                // placementScope.K before placing.
                if (rtlAware) {
                    j21.k(placementScope, placeable, placementScope.K(offsetX), placementScope.K(offsetNode.t));
                } else {
                    j21.h(placementScope, placeable, placementScope.K(offsetX), placementScope.K(offsetNode.t));
                }
                return ot1.a;
            }
            case 18: {
                il1 dragging = (yr0) this.receiver;
                nz0 onDragState2 = (nz0) this.argument;
                sg1 semantics = (sg1) obj;
                fe1 handlers;
                // The handlers are chosen from the current value of dragging. While it is true,
                // both handlers are built over the drag state; otherwise two fresh zb objects are
                // used. Either way the key og1.t is written on every call.
                if ((Boolean) dragging.getValue()) {
                    wy0 onStart = new wy0(onDragState2, 0);
                    wy0 onStop = new wy0(onDragState2, 1);
                    handlers = new fe1(onStart, onStop);
                } else {
                    zb first = new zb(23);
                    zb second = new zb(23);
                    handlers = new fe1(first, second);
                }
                rg1 key = og1.t;
                semantics.a(key, handlers);
                return ot1.a;
            }
            case 19: {
                il1 dragging2 = (yr0) this.receiver;
                ArrayList previewContent = (ArrayList) this.argument;
                j21 layoutNode = (j21) obj;
                d8 compute = new d8(1, previewContent);
                // layoutNode.e is raised only while compute.g runs and is lowered right after, so
                // anything checking it sees true only during that call.
                layoutNode.e = true;
                compute.g(layoutNode);
                layoutNode.e = false;
                // dragging2 is read after the flag is lowered.
                dragging2.getValue();
                return ot1.a;
            }
            case 20: {
                hm collector = (hm) this.receiver;
                ur0 onChange = (ur0) this.argument;
                // The value goes to the collector first, then to onChange when one was given; a
                // null onChange is allowed.
                collector.A(obj);
                if (onChange != null) {
                    onChange.a(obj);
                }
                return ot1.a;
            }
            case 21: {
                p61 pool = (p61) this.receiver;
                Throwable errorCause = (Throwable) this.argument;
                Throwable loggingError = (Throwable) obj;
                // Runs under the pool lock. The stored cause becomes pool.e, a non-cancellation
                // error from the input is attached to it through to0.i, and state u is then set to
                // ShutDown. Example: cause X with a CancellationException input leaves e as X with
                // nothing attached.
                synchronized (pool.lock) {
                    if (errorCause != null) {
                        if (loggingError != null) {
                            if (loggingError instanceof CancellationException) {
                                loggingError = null;
                            }
                            if (loggingError != null) {
                                to0.i(errorCause, loggingError);
                            }
                        }
                    } else {
                        errorCause = null;
                    }
                    pool.e = errorCause;
                    ll1 state = pool.u;
                    l61 shutDown = l61.ShutDown;
                    state.h(null, shutDown);
                }
                return ot1.a;
            }
            case 22: {
                la1 tracker = (la1) this.receiver;
                // Maps the incoming position through tracker.c, with the stored argument and
                // tracker.b, and wraps the long result back into ru0.
                long position = tracker.c((ve1) this.argument, ((ru0) obj).a, tracker.b);
                return new ru0(position);
            }
            case 23: {
                dd1 manager = (dd1) this.receiver;
                yr0 hasInitialItems = (yr0) this.argument;
                dh0 coordinates = (dh0) obj;
                vc1 selected = manager.h();
                // Sets hasInitialItems to true the first time the selection is an nr with j set.
                // Once it is true, later calls leave it alone, whatever the selection.
                if (!(Boolean) hasInitialItems.getValue() && selected instanceof nr && ((nr) selected).j) {
                    hasInitialItems.setValue(Boolean.TRUE);
                }
                return ot1.a;
            }
            case 24: {
                ic1 binder = (ic1) this.receiver;
                Object unbindJob = this.argument;
                au it6 = (au) obj;
                // Only wraps the binder and the stored object in a u4; the au input plays no part.
                return new u4(binder, 4, unbindJob);
            }
            case 25: {
                ArrayList destinations = (ArrayList) this.receiver;
                k21 lastPlaceable = (k21) this.argument;
                j21 place = (j21) obj;
                int count = destinations.size();
                // Places every destination at 0,0 in list order, then lastPlaceable at 0,0, so
                // lastPlaceable is placed after all of them.
                for (int index = 0; index < count; index++) {
                    j21.h(place, (k21) destinations.get(index), 0, 0);
                }
                j21.h(place, lastPlaceable, 0, 0);
                return ot1.a;
            }
            case 26: {
                k21 placeable = (k21) this.receiver;
                ee1 layer = (ee1) this.argument;
                // Same shape as case 5: places at 0,0 through j21.n with an x wrapping the layer.
                j21.n((j21) obj, placeable, 0, 0, new x(21, layer));
                return ot1.a;
            }
            case 27: {
                rf1 scrollScope = (rf1) this.receiver;
                tf1 scrollable = (tf1) this.argument;
                lv delta = (lv) obj;
                // delta.b flips the sign. The raw offset goes through ru0.a, with 1 for Horizontal
                // and 2 otherwise, and ru0.g then multiplies it by the sign.
                float sign = delta.b ? -1.0f : 1.0f;
                long rawOffset = delta.a;
                long offset = ru0.g(scrollable.d == hx0.Horizontal ? ru0.a(1, rawOffset) : ru0.a(2, rawOffset), sign);
                tf1 logic = scrollScope.a;
                // logic.j is set to 1 before dispatch, so both paths below read that value.
                logic.j = 1;
                ox0 overscroll = logic.b;
                // The overscroll object gets the offset only when it exists and either check on
                // logic.a is true; otherwise logic.c applies it with logic.k.
                if (overscroll != null && (logic.a.c() || logic.a.a())) {
                    overscroll.a(offset, logic.j, logic.m);
                } else {
                    logic.c(logic.k, offset, 1);
                }
                return ot1.a;
            }
            case 28: {
                w70 toggler = (w70) this.receiver;
                l50 onToggleClick2 = (l50) this.argument;
                Boolean it9 = (Boolean) obj;
                // The toggler receives 21 for true and 22 for false before the callback is given
                // the same Boolean.
                toggler.a(it9.booleanValue() ? 21 : 22);
                onToggleClick2.g(it9);
                return ot1.a;
            }
            default: {
                y7 mergeWith = (y7) this.receiver;
                bk1 request = ((lm0) this.argument).b;
                ResultBlock block = null;
                dp1 target = (dp1) obj;
                // Builds a style chain from the holder's overrides. The a style always takes part,
                // while b, c and d join only when bits 1, 2 and 4 of request.h() are set, and each
                // accumulated style's c is called with the next one.
                km0 holder = (km0) mergeWith.a;
                xp1 overrides = holder.a();
                uk1 style;
                if (overrides != null) {
                    style = overrides.a;
                } else {
                    style = null;
                }
                uk1 style2;
                xp1 overrides2;
                if ((1 & request.h()) != 0 && (overrides2 = holder.a()) != null) {
                    style2 = overrides2.b;
                } else {
                    style2 = null;
                }
                if (style != null) {
                    style2 = style.c(style2);
                }
                uk1 style3;
                xp1 overrides3;
                if ((request.h() & 2) != 0 && (overrides3 = holder.a()) != null) {
                    style3 = overrides3.c;
                } else {
                    style3 = null;
                }
                if (style2 != null) {
                    style3 = style2.c(style3);
                }
                uk1 style4 = null;
                if ((request.h() & 4) != 0) {
                    xp1 overrides4 = holder.a();
                    if (overrides4 != null) {
                        style4 = overrides4.d;
                    }
                }
                // Example, with a non-null first style: h() returning 5 sets bits 1 and 4, so
                // style2 is a.c(b), style3 is style2.c(null), and the merged style is style3.c(d).
                uk1 mergedStyle = style3 != null ? style3.c(style4) : style4;
                x61 specificStyle = new x61();
                z7 text = target.a;
                // transform receives a fresh flag, the receiver and the merged style, and every
                // child span below is replaced by what it returns.
                rn transform = new rn(specificStyle, mergeWith, mergedStyle, 6);
                x7 layoutBuilder = new x7(text);
                ArrayList children = layoutBuilder.f;
                int size = children.size();
                for (int index = 0; index < size; index++) {
                    // Each child's a is called with Integer.MIN_VALUE before transform runs. The
                    // result's a, b, c and d become the new child's item, start, end and tag, and
                    // list size and order are kept.
                    y7 resolved = (y7) transform.g(((w7) children.get(index)).a(Integer.MIN_VALUE));
                    Object item = resolved.a;
                    int start = resolved.b;
                    int end = resolved.c;
                    String tag = resolved.d;
                    children.set(index, new w7(start, end, item, tag));
                }
                // target.b is overwritten with the text rebuilt by layoutBuilder.b().
                target.b = layoutBuilder.b();
                return ot1.a;
            }
        }
    }
}
