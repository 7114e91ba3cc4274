/*
 * Implements a suspendable block. On its first run it reads the a50 held by stateSource, passes it
 * through androidx.compose.runtime.d.j, and hands the result to ge0.m. With it goes a dh block
 * built from the start and end floats, controller, spec and sizeSource. f makes a fresh copy
 * through n, binds it to the given completion and starts it; n ignores its value argument. Label 0
 * means not started and label 1 means resumed after ge0.m. Any other label reports through c.r and
 * returns null.
 */
package unnamed

class TransitionCollector : en1, p50 {
    var label: Int = 0
    val controller: c7
    val sizeSource: yr0
    val stateSource: yr0
    val startValue: Float
    val endValue: Float
    val animationSpec: al1
    constructor(stateSource: yr0, startValue: Float, endValue: Float, controller: c7, animationSpec: al1, sizeSource: yr0, completion: eo?) : super(2, completion) {
        this.stateSource = stateSource
        this.startValue = startValue
        this.endValue = endValue
        this.controller = controller
        this.animationSpec = animationSpec
        this.sizeSource = sizeSource
    }
    override fun f(p1: Any?, p2: Any?): Any? {
        return (n(p2 as eo, p1 as vo) as TransitionCollector).p(ot1.a)
    }
    override fun n(completion: eo, value: Any?): eo {
        val spec = animationSpec
        val size = sizeSource
        return TransitionCollector(stateSource, startValue, endValue, controller, spec, size, completion)
    }
    override fun p(o: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                c.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            b60.y(o)
        } else {
            b60.y(o)
            val flow = androidx.compose.runtime.d.j(stateSource.getValue() as a50)
            val size = sizeSource
            val start = startValue
            val end = endValue
            val ctrl = controller
            val spec = animationSpec
            val block = dh(start, end, ctrl, spec, size, null)
            // Set before ge0.m, so that a suspended collection resumes at the label 1 branch,
            // which only checks o and finishes.
            label = 1
            val outcome = ge0.m(flow, block, this)
            val wo1 = wo.COROUTINE_SUSPENDED
            if (outcome === wo1) return wo1
        }
        return ot1.a
    }
}
