/*
 * Coroutine that remembers a context and its saved thread-context value in a thread local, so
 * afterResume can put the thread back the way it was. setThreadLocal records that pair.
 * afterResume restores and clears the pair, then resumes the underlying continuation under that
 * continuation's own context. releaseThreadLocal lets the resume path decide whether the final
 * restore should be skipped.
 */
package unnamed;

public final class ThreadLocalCoroutine extends CoroutineBase {
    /**
     * Set by setThreadLocal and never cleared here. It only tells whether the thread local may
     * hold a pair.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // Adds DefaultContext to the context handed to the superclass only when that element is
        // absent.
        super(continuation, coroutineContext.get(DefaultContext.INSTANCE) == null ? coroutineContext.plus(DefaultContext.INSTANCE) : coroutineContext);
        if (!(continuation.getContext().get(ProviderKey.KEY) instanceof kotlinx.coroutines.a)) {
            // Updates and then immediately restores the thread context, keeping the returned value
            // so afterResume can restore it later.
            Object updateThreadContext = Builders.updateThreadContext(coroutineContext, null);
            Builders.restoreThreadContext(coroutineContext, updateThreadContext);
            setThreadLocal(coroutineContext, updateThreadContext);
        }
    }

    /**
     * Always removes this thread's pair. Returns false only when a pair was recorded at some point
     * but this thread currently holds none, and the caller then skips its own restore.
     */
    public final boolean releaseThreadLocal() {
        boolean z;
        if (this.threadLocalIsSet) {
            if (this.threadLocal.get() == null) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        this.threadLocal.remove();
        if (!z) {
            return true;
        }
        return false;
    }

    public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new OrientationPair(coroutineContext, obj));
    }

    @Override
    public final void afterResume(Object obj) {
        ThreadLocalCoroutine threadLocalCoroutine;
        // Puts back any saved context before resuming, then clears the pair so it is not reused.
        if (this.threadLocalIsSet) {
            OrientationPair orientationPair = (OrientationPair) this.threadLocal.get();
            if (orientationPair != null) {
                Builders.restoreThreadContext((CoroutineContext) orientationPair.context, orientationPair.value);
            }
            this.threadLocal.remove();
        }
        Object obj3 = CompletionUtil.recoverResult(obj);
        Continuation continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        Object updateThreadContext = Builders.updateThreadContext(context, null);
        // When the update returns the marker value, no coroutine is looked up and the finally
        // block always restores.
        if (updateThreadContext != Builders.threadContextMarker) {
            threadLocalCoroutine = AppGlobals.updateThreadLocal(continuation, context, updateThreadContext);
        } else {
            threadLocalCoroutine = null;
        }
        try {
            continuation.resumeWith(obj3);
        } finally {
            // Restores in finally, so the context is reset even when resumeWith throws, unless
            // releaseThreadLocal returns false.
            if (threadLocalCoroutine == null || threadLocalCoroutine.releaseThreadLocal()) {
                Builders.restoreThreadContext(context, updateThreadContext);
            }
        }
    }
}
