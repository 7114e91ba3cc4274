/*
 * Runs a two-argument block as a coroutine: the constructor wraps the block into a continuation
 * bound to this object, and runBody resumes that continuation with Unit, passing any thrown
 * failure to resumeWith before rethrowing it.
 */
package unnamed;

public final class LaunchCoroutine extends CoroutineBase {
	public final Resumable continuation;

	public LaunchCoroutine(CoroutineDispatch context, BinaryFunction block) {
		super(context, false);
		this.continuation = FlowUtils.createContinuation(this, this, block);
	}

	@Override
	public final void runBody() {
		Resumable continuation = this.continuation;
		try {
			ResultUtils.resume(FlowUtils.unwrap(continuation), Unit.INSTANCE);
		} catch (final Throwable throwable) {
			// Report the failure to this coroutine before rethrowing it.
			resumeWith(new FailureResult(throwable));
			throw throwable;
		}
	}
}
