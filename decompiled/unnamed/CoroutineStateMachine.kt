/*
 * Implements eight separate suspendable bodies in one class, and the variant field chooses which
 * one runs. Each body is a state machine driven by label. f builds a fresh instance with n and
 * starts it by calling p with ot1.a. For variants 2, 4 and 6, the new instance's input is set to
 * the value passed to f. p reads label to find the suspension point it is resuming from, and it
 * keeps values that must outlive a suspension in the mutable input and payload fields. Whenever a
 * callee returns the COROUTINE_SUSPENDED marker, p returns that marker at once. Variant 3 builds a
 * variant 2 instance of its own and passes it to ge0.m.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.io.Serializable
import java.util.function.Consumer

class CoroutineStateMachine : en1, p50 {
    /**
     * Resume point for p: 0 means a fresh start. Each body sets label before a suspending call, so
     * the next p call continues after that call. A value outside a body's range reaches the c.r
     * error branch.
     */
    var label: Int = 0
    /**
     * Chooses which body f, n and p run. The else branches handle 7, so in n and p any value other
     * than 0 to 6 behaves as 7.
     */
    val variant: Int
    /**
     * Mutable for two reasons: n assigns the f argument to it after construction, and variants 4
     * and 5 save live values in it across a suspension.
     */
    var input: Any? = null
    /**
     * Variants 4 and 5 also overwrite this in p to carry state over a suspension.
     */
    var payload: Any? = null
    val source: Any?
    val target: Any?

    constructor(input: Any?, payload: Any?, source: Any?, target: Any?, completion: eo?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.input = input
        this.payload = payload
        this.source = source
        this.target = target
    }

    /**
     * Leaves input null until n assigns it; n uses this constructor for variants 2 and 6.
     */
    constructor(payload: Any?, source: Any?, target: Serializable?, completion: eo?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.payload = payload
        this.source = source
        this.target = target
    }

    /**
     * Sets only source and target; n uses this constructor for variants 4 and 5.
     */
    constructor(source: Any?, target: Any?, completion: eo?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.source = source
        this.target = target
    }

    /**
     * Casts p1 to di1 for variant 2 and to vo for every other variant, creates a copy bound to
     * completion p2, and runs it. Variant 4 discards that result and returns the suspended marker
     * regardless.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            2 -> (n(p2 as eo, p1 as di1) as CoroutineStateMachine).p(ot1.a)
            4 -> {
                (n(p2 as eo, p1 as vo) as CoroutineStateMachine).p(ot1.a)
                wo.COROUTINE_SUSPENDED
            }
            else -> (n(p2 as eo, p1 as vo) as CoroutineStateMachine).p(ot1.a)
        }
    }

    /**
     * Copies the captured fields into a new instance tied to completion, casting each one to the
     * type its body expects, so a mismatched field throws ClassCastException here. Variants 2, 4
     * and 6 take value as the copy's input. The other variants ignore value; 0, 1, 3 and 7 carry
     * over this instance's input.
     */
    override fun n(completion: eo, value: Any?): eo {
        return when (variant) {
            0 -> CoroutineStateMachine(input, payload as c7, source as yr0, target as yr0, completion, 0)
            1 -> CoroutineStateMachine(input as kl, payload as ScrollCaptureSession, source as Rect, target as Consumer<*>, completion, 1)
            2 -> {
                val c = CoroutineStateMachine(payload as s10, source as ll1, target as Float?, completion, 2)
                c.input = value
                c
            }
            3 -> CoroutineStateMachine(input as hl1, payload as s10, source as ll1, target as Float?, completion, 3)
            4 -> {
                val c = CoroutineStateMachine(source as yr0, target as ld0, completion, 4)
                c.input = value
                c
            }
            5 -> CoroutineStateMachine(source as ns0, target as r, completion, 5)
            6 -> {
                val c = CoroutineStateMachine(payload as jl0, source as il0, target as r, completion, 6)
                c.input = value
                c
            }
            else -> CoroutineStateMachine(input as y91, payload as l6, source as la1, target as m10, completion, 7)
        }
    }

    /**
     * Each branch passes o to b60.y before it touches saved state. result starts as ot1.a and is
     * returned on normal completion.
     */
    override fun p(o: Any?): Any? {
        val r0 = o
        var result: Any? = ot1.a
        val wo1 = wo.COROUTINE_SUSPENDED
        when (variant) {
            // case 0
            0 -> {
                // Variant 0 returns at once when lf0.v matches input against the current value of
                // fc.e. Otherwise it runs c7.c with input and the o7 from source, then passes
                // fc.d() to the l50 held by target, if that is non-null.
                val fc = payload as c7
                when (label) {
                    0 -> {
                        b60.y(r0)
                        val k = input
                        val cur = (fc.e as gk1).getValue()
                        if (lf0.v(k, cur)) return result
                        val k2 = input
                        val anims = (source as yr0).getValue() as o7
                        label = 1
                        // If c7.c suspends, label 1 makes the next p call perform only the target
                        // update.
                        if (c7.c(fc, k2, anims, null, this, 12) === wo1) return wo1
                        // fall through
                        val handle = (target as yr0).getValue() as l50?
                        if (handle != null) handle.g(fc.d())
                        return result
                    }
                    // Resumes after c7.c and ends with the same target update as the path that did
                    // not suspend.
                    1 -> {
                        b60.y(r0)
                        val handle = (target as yr0).getValue() as l50?
                        if (handle != null) handle.g(fc.d())
                        return result
                    }
                    else -> {
                        // Reached when label is neither 0 nor 1.
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // case 1
            1 -> {
                // Variant 1 copies the Rect's left, top, right and bottom into a pe0. It calls
                // kl.a with the session, converts the pe0 result through b70.N, and passes that to
                // the Consumer in target.
                when (label) {
                    0 -> {
                        b60.y(r0)
                        val ctx = input as kl
                        val session = payload as ScrollCaptureSession
                        val rect = source as Rect
                        val irect = pe0(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        val out = kl.a(ctx, session, irect, this)
                        if (out === wo1) return wo1
                        val conv = b70.N(out as pe0)
                        (target as Consumer<Any?>).accept(conv)
                        return result
                    }
                    1 -> {
                        b60.y(r0)
                        // After a suspension, o itself carries kl.a's pe0 result.
                        val conv = b70.N(r0 as pe0)
                        (target as Consumer<Any?>).accept(conv)
                        return result
                    }
                    else -> {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // case 2
            2 -> {
                // Variant 2 dispatches on the ordinal of the di1 in input. Ordinal 0 calls s10.a,
                // ordinal 1 does nothing, ordinal 2 calls coll.h(null, target), and any other
                // ordinal goes to c.d().
                val coll = source as ll1
                when (label) {
                    0 -> {
                        b60.y(r0)
                        val e = input as di1
                        when (e.ordinal) {
                            0 -> {
                                label = 1
                                if ((payload as s10).a(coll, this) === wo1) return wo1
                                return result
                            }
                            1 -> return result
                            2 -> {
                                val replay = target as Float?
                                if ((replay as Any?) === ge0.x) throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                coll.h(null, replay)
                                return result
                            }
                            else -> {
                                c.d()
                                return null
                            }
                        }
                    }
                    // Resumes after s10.a for ordinal 0; nothing remains to do.
                    1 -> {
                        b60.y(r0)
                        return result
                    }
                    else -> {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // case 3
            3 -> {
                // Variant 3 compares the hl1 input by identity. For ei1.a it calls p.a. For ei1.b
                // it awaits ge0.x and then calls p.a. For any other value it builds a pipeline
                // from gl1 and collects it through ge0.m.
                val p = payload as s10
                val coll = source as ll1
                when (label) {
                    0 -> {
                        b60.y(r0)
                        val s = input as hl1
                        when {
                            s === ei1.a -> {
                                label = 1
                                if (p.a(coll, this) === wo1) return wo1
                                return result
                            }
                            s === ei1.b -> {
                                val scope = coll.f()
                                val src = h20(2, null)
                                // Label 2 lets a suspended ge0.x resume into the branch that
                                // continues with p.a.
                                label = 2
                                if (ge0.x(scope, src, this) === wo1) return wo1
                                label = 3
                                if (p.a(coll, this) === wo1) return wo1
                                return result
                            }
                            else -> {
                                val scope = coll.f()
                                val flowSrc = gl1(s, null)
                                val capacity = c20.a
                                val overflow = ce.SUSPEND
                                val ctx = dy.e
                                val src = gf(flowSrc, scope, ctx, -2, overflow)
                                val mode = m61(2, null, 1)
                                val merged = ge0.s(ge0.s(y10(src, mode)))
                                val started = target as Float?
                                val cont = CoroutineStateMachine(p, coll, started, null, 2)
                                label = 4
                                if (ge0.m(merged, cont, this) === wo1) return wo1
                                return result
                            }
                        }
                    }
                    1 -> {
                        b60.y(r0)
                        return result
                    }
                    // Resumed after ge0.x on the ei1.b path, this branch moves on to the p.a step.
                    2 -> {
                        b60.y(r0)
                        label = 3
                        if (p.a(coll, this) === wo1) return wo1
                        return result
                    }
                    // Labels 3 and 4 each follow the last call of their path, so only the final
                    // check remains.
                    3, 4 -> {
                        b60.y(r0)
                        return result
                    }
                    else -> {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // case 4
            4 -> {
                // Variant 4 loops forever. It runs a y6 runner through b70.Q, and whenever
                // initialAnim.e is 0 it first awaits ge0.x before the next run.
                val sc: vo
                val initialAnim: y61
                val resumedAt = label
                when (resumedAt) {
                    0 -> {
                        b60.y(r0)
                        sc = input as vo
                        initialAnim = y61()
                        // Every y6 runner receives this same y61, and the loop reads its e field
                        // after each run.
                        initialAnim.e = 1.0f
                    }
                    1, 2 -> {
                        initialAnim = payload as y61
                        sc = input as vo
                        b60.y(r0)
                    }
                    else -> {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Labels 0 and 2 both start a runner here: 0 for the first run, 2 once the wait
                // has finished. Label 1 resumes after a runner and goes straight to the check on
                // e.
                if (resumedAt != 1) {
                    val runner = y6(source as yr0, target as ld0, initialAnim, sc, 1)
                    // sc and initialAnim are saved because local variables do not survive a return
                    // of the suspended marker.
                    input = sc
                    payload = initialAnim
                    label = 1
                    if (b70.Q(runner, this) === wo1) return wo1
                }
                // Has no exit condition, so p leaves only by returning the suspended marker or by
                // throwing.
                while (true) {
                    if (initialAnim.e == 0.0f) {
                        val cancel = androidx.compose.runtime.d.j(l6(9, sc))
                        val wait = kd0(2, null)
                        input = sc
                        payload = initialAnim
                        label = 2
                        if (ge0.x(cancel, wait, this) === wo1) return wo1
                    }
                    val runner = y6(source as yr0, target as ld0, initialAnim, sc, 1)
                    input = sc
                    payload = initialAnim
                    label = 1
                    if (b70.Q(runner, this) === wo1) return wo1
                }
            }
            // case 5
            5 -> {
                // Variant 5 acquires lock through lock.d and runs the block from unnamed.n(action,
                // null, 14) through sz1.s. It calls lock.e(null) once the block completes or
                // throws.
                val lock: ns0
                // Label 2 resumes after sz1.s. b60.y runs inside try, so a failure delivered on
                // resume still releases the lock.
                if (label == 2) {
                    lock = input as ns0
                    try {
                        b60.y(r0)
                    } catch (e: Throwable) {
                        lock.e(null)
                        throw e
                    }
                } else {
                    val action: r
                    when (label) {
                        0 -> {
                            b60.y(r0)
                            lock = source as ns0
                            action = target as r
                            input = lock
                            payload = action
                            label = 1
                            // action and lock are saved before lock.d, so that a suspended acquire
                            // can restore them from payload and input at label 1.
                            if (lock.d(this) === wo1) return wo1
                        }
                        1 -> {
                            action = payload as r
                            lock = input as ns0
                            b60.y(r0)
                        }
                        else -> {
                            c.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val outcome = try {
                        val block = unnamed.n(action, null, 14)
                        input = lock
                        // action is no longer needed once the block is built, so payload is
                        // cleared.
                        payload = null
                        label = 2
                        sz1.s(block, this)
                    } catch (e: Throwable) {
                        lock.e(null)
                        throw e
                    }
                    // On suspension the lock stays held, and the label 2 resume releases it.
                    if (outcome === wo1) return wo1
                }
                lock.e(null)
                return result
            }
            // case 6
            6 -> {
                // Variant 6 runs an f7 block, built from payload, source, the vo scope and target,
                // under fo0.a.j through oq.U.
                if (label != 0) {
                    if (label == 1) {
                        b60.y(r0)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        // Sets result to null instead of returning early, so control falls through
                        // to the shared return.
                        result = null
                    }
                } else {
                    b60.y(r0)
                    val scope = input as vo
                    val context = fo0.a.j
                    val payloadValue = payload as jl0
                    val sourceValue = source as il0
                    val targetValue = target as r
                    val block = f7(payloadValue, sourceValue, scope, targetValue, null, 2)
                    label = 1
                    if (oq.U(context, block, this) === wo1) {
                        result = wo1
                    }
                }
                return result
            }
            else -> {
                // Variant 7 forwards its four captured values and this instance to y91.a.
                if (label != 0) {
                    if (label == 1) {
                        b60.y(r0)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    b60.y(r0)
                    val receiver = input as y91
                    val payloadValue = payload as l6
                    val sourceValue = source as la1
                    val targetValue = target as m10
                    label = 1
                    if (y91.a(receiver, payloadValue, sourceValue, targetValue, this) === wo1) {
                        result = wo1
                    }
                }
                return result
            }
        }
    }
}
