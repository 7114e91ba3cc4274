/*
 * Holds shared static values and a suspending measureDuration helper. measureDuration reuses a df1
 * continuation whose k has its sign bit set, clearing that bit; otherwise it wraps the caller's
 * continuation in a new df1, and k then serves as the resume label. It stores source and a fresh
 * y61 in the continuation and runs a p block through source.f with fs0.Default. Finally it
 * converts y61.e through source.h and wraps the result in ru0.
 */
package unnamed

abstract class DurationSampler {
    companion object {
        @JvmField
        val clockFactory = gc1(6)

        @JvmStatic
        fun measureDuration(source: tf1, value: Long, continuation: go): Any? {
            val cont: df1
            if (continuation is df1 && (continuation.k and Int.MIN_VALUE) != 0) {
                cont = continuation
                cont.k = cont.k - Int.MIN_VALUE
            } else {
                cont = df1(continuation)
            }
            val resumed = cont.j
            val state = cont.k
            val ref: y61
            val target: tf1
            if (state != 0) {
                if (state != 1) {
                    c.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ref = cont.i
                target = cont.h
                b60.y(resumed)
            } else {
                b60.y(resumed)
                ref = y61()
                val p1 = p(source, value, ref, null, 3)
                cont.h = source
                cont.i = ref
                cont.k = 1
                val outcome = source.f(fs0.Default, p1, cont)
                val wo1 = wo.COROUTINE_SUSPENDED
                if (outcome === wo1) return wo1
                target = source
            }
            val h2 = target.h(ref.e)
            return ru0(h2)
        }

        @JvmField
        val zeroSampler = cf1()

        @JvmField
        val timeSource = ht(1)

        @JvmField
        val frameClock = qz0(1)
    }
}
