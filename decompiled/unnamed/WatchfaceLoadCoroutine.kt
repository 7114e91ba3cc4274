/*
 * Runs one of several suspendable tasks, picked by variant, each driven through p as a small state
 * machine keyed on label. f first asks n for a fresh instance bound to the given completion and
 * then starts it with p. n copies the target and integer into a new instance of the same variant.
 * A label of 0 marks the first run, 1 a resume after suspension, and any other value ends in an
 * error. Variant 1 uses label to hold its first argument and has no suspension point.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.util.Log
import com.priledor.momoiwatchface.data.WatchFaceInfo
import com.priledor.momoiwatchface.data.WatchFaceRepository
import com.priledor.momoiwatchface.presentation.WatchfaceActivity
import com.priledor.momoiwatchface.presentation.WatchfaceViewModel
import java.net.URL
import java.nio.charset.Charset

/**
 * Several coroutine blocks sharing one class; [variant] selects the block that runs.
 */
class WatchfaceLoadCoroutine : en1, p50 {
    @JvmField
    val variant: Int

    @JvmField
    val intArg: Int

    @JvmField
    val target: Any?

    /** Resume label; variant 1 keeps its first argument here instead. */
    @JvmField
    var label: Int = 0

    /**
     * Variant 1 keeps first in label and second in intArg; n's variant 1 branch passes label back
     * as first, so both numbers carry over to the copy.
     */
    constructor(state: tk0, first: Int, second: Int, completion: eo?) : super(2, completion) {
        variant = 1
        target = state
        label = first
        intArg = second
    }

    /**
     * Variant 1 always returns unit, whatever p returned; every other variant passes p's result
     * through, including the suspended marker.
     */
    override fun f(scope: Any?, completion: Any?): Any? {
        when (variant) {
            1 -> {
                val coroutine = n(completion as eo, scope) as WatchfaceLoadCoroutine
                val unit = ot1.a
                coroutine.p(unit)
                return unit
            }
            else -> return (n(completion as eo, scope) as WatchfaceLoadCoroutine).p(ot1.a)
        }
    }

    override fun n(completion: eo?, value: Any?): eo {
        return when (variant) {
            // Each branch casts target back to the type its variant expects, so an instance made
            // with the wrong target type fails here with a cast error.
            0 -> WatchfaceLoadCoroutine(target as ck0, intArg, completion, 0)
            1 -> WatchfaceLoadCoroutine(target as tk0, label, intArg, completion)
            2 -> WatchfaceLoadCoroutine(intArg, target as yr0, completion, 2)
            3 -> WatchfaceLoadCoroutine(target as oz0, intArg, completion, 3)
            4 -> WatchfaceLoadCoroutine(intArg, target as WatchfaceActivity, completion, 4)
            5 -> WatchfaceLoadCoroutine(intArg, target as bk1, completion, 5)
            else -> WatchfaceLoadCoroutine(target as WatchfaceViewModel, intArg, completion, 6)
        }
    }

    override fun p(result: Any?): Any? {
        var outcome = result
        when (variant) {
            0 -> {
                // On the first run (label 0) the work starts; on a resume (label 1) it only takes
                // the result and returns unit.
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    b60.y(outcome)
                } else {
                    b60.y(outcome)
                    val scrollTarget = (target as ck0).t
                    // label is set to 1 before the call, so a resume after suspension goes to the
                    // label 1 branch and does not call d a second time.
                    label = 1
                    if (scrollTarget.d(intArg, this) === suspended) {
                        return suspended
                    }
                }
                return ot1.a
            }
            1 -> {
                // Runs in one step: k receives the two stored integers.
                b60.y(outcome)
                (target as tk0).k(label, intArg)
                return ot1.a
            }
            // Variant 2 (a notice's text load) now stands in presentation/notice/NoticeScreens.kt.
            3 -> {
                val pager = target as oz0
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    b60.y(outcome)
                } else {
                    b60.y(outcome)
                    label = 1
                    // The pager is moved only after i has finished, whether it returned at once or
                    // resumed later.
                    if (pager.i(this) === suspended) {
                        return suspended
                    }
                }
                // Page offset must lie within -0.5..0.5
                val offset = 0.0
                if (!(-0.5 <= offset) || !(offset <= 0.5)) {
                    ud0.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                // The page comes from k(intArg) with a zero offset; true is passed as the last
                // argument.
                pager.v(pager.k(intArg), 0.0f, true)
                return ot1.a
            }
            5 -> {
                val unit = ot1.a
                val suspended = wo.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    b60.y(outcome)
                } else {
                    b60.y(outcome)
                    // An intArg of -1 skips all work and returns unit at once.
                    if (intArg != -1) {
                        val indexById = IndexCache.indexById
                        if (indexById != null) {
                            // An id not found in the cache falls back to index 0, so i(0) is
                            // called.
                            val index = indexById.get(intArg) as Int?
                            (target as bk1).i(index ?: 0)
                        } else {
                            // With no cache filled yet, an IndexLoadCoroutine for the same id and
                            // target is run through oq.U; label 1 means a resume just returns
                            // unit.
                            val loader = IndexLoadCoroutine(intArg, target as bk1, null)
                            label = 1
                            if (oq.U(fr.g, loader, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
        }
    }

    /**
     * This constructor and the next differ only in argument order; both leave label at 0.
     */
    constructor(arg: Int, target: Any?, completion: eo?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.intArg = arg
        this.target = target
    }

    constructor(target: Any?, arg: Int, completion: eo?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.intArg = arg
    }
}
