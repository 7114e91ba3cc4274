/*
 * Coroutine body that serves several jobs, chosen by variant. Each invoke builds a fresh copy
 * through create and runs invokeSuspend on it with Unit. Variants 1 and 2 keep the receiving scope
 * as target, and their bodies read the coroutine context and Job from that scope. Variant 1 runs a
 * blocking action whose thread interruption is tied to the job's completion. Variant 2 either
 * detaches a lifecycle listener or cancels the scope's job.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.priledor.momoiwatchface.presentation.HomeActivity;
import com.priledor.momoiwatchface.presentation.upload.UploadActivity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InstallRoutine extends ContinuationImpl implements TwoArgFunction {
    /**
     * Chooses which constructor shape, copy rule, body and return handling apply. Values 0 to 3
     * have their own branches, and every other value falls to the default branches that create
     * tags as 4.
     */
    public final int variant;
    public final Object argument;
    /**
     * Not final, because create assigns it after construction for variants 1 and 2.
     */
    public Object target;

    /**
     * Four-argument form, used when both a target and an argument must be carried, as in variants
     * 0, 3 and 4.
     */
    public InstallRoutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 hand the body's own result back to the caller.
                return ((InstallRoutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((InstallRoutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                InstallRoutine installRoutine = (InstallRoutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                // Variants 2 and up run the body but return Unit no matter what the body produced.
                installRoutine.invokeSuspend(unit);
                return unit;
            case 3:
                InstallRoutine installRoutine2 = (InstallRoutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit2 = Unit.INSTANCE;
                installRoutine2.invokeSuspend(unit2);
                return unit2;
            default:
                InstallRoutine installRoutine3 = (InstallRoutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit3 = Unit.INSTANCE;
                installRoutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 copies both stored values, and the scope passed in as obj is not kept.
                return new InstallRoutine((Context) this.target, (MutableState) this.argument, continuation, 0);
            case 1:
                InstallRoutine installRoutine = new InstallRoutine((BlockingAction) this.argument, continuation, 1);
                // The receiving CoroutineScope becomes target, and the body later takes its
                // context and Job from it.
                installRoutine.target = obj;
                return installRoutine;
            case 2:
                InstallRoutine installRoutine2 = new InstallRoutine((LifecycleListener) this.argument, continuation, 2);
                installRoutine2.target = obj;
                return installRoutine2;
            case 3:
                return new InstallRoutine(this.target, (UploadActivity) this.argument, continuation, 3);
            default:
                return new InstallRoutine((Function1) this.target, (Exception) this.argument, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        switch (i) {
            case 1:
                PathHistory.throwOnFailure(obj);
                // The scope's context supplies the Job that the interrupt state watches.
                CoroutineContext coroutineContext = ((CoroutineScope) this.target).getCoroutineContext();
                BlockingAction blockingAction = (BlockingAction) argument;
                try {
                    // the action may throw InterruptedException without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ThreadInterruptState interruptState = new ThreadInterruptState();
                    // Registers the interrupt state as a completion handler on the scope's Job, so
                    // that job's completion can reach the thread running the action. The returned
                    // handle is stored on the state itself.
                    interruptState.handle = JobUtils.invokeOnCompletion(JobUtils.jobOf(coroutineContext), true, interruptState);
                    AtomicIntegerFieldUpdater stateUpdater = ThreadInterruptState.stateUpdater;
                    while (true) {
                        // The action runs when the state is 0, 2 or 3. A state of 0 is first
                        // confirmed by a compare-and-set from 0 to 0, and the loop retries if that
                        // fails. Any other value goes to invalidState.
                        int current = stateUpdater.get(interruptState);
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                // always throws
                                ThreadInterruptState.invalidState(current);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(interruptState, current, 0)) {
                            continue;
                        }
                        try {
                            // The action's return value becomes the body's result. clearInterrupt
                            // sits in finally, so it runs whether the action returns or throws.
                            return blockingAction.invoke();
                        } finally {
                            interruptState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt raised during the action is turned into a CancellationException
                    // with the interrupt kept as its cause.
                    CancellationException cancellation = new CancellationException("Blocking call was interrupted due to parent cancellation");
                    cancellation.initCause(e);
                    throw cancellation;
                }
            case 2:
                PathHistory.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                LifecycleListener lifecycleListener = (LifecycleListener) argument;
                Dependency dependency = lifecycleListener.dependency;
                // When the dependency's state is INITIALIZED or later, the listener is only
                // removed. When it is earlier, the scope's Job, if there is one, is cancelled with
                // no cause instead.
                if (dependency.getState().compareTo(Handler2.INITIALIZED) >= 0) {
                    dependency.removeObserver(lifecycleListener);
                } else {
                    Job job = (Job) coroutineScope.getCoroutineContext().get(JobKeys.JOB);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unit;
        }
    }

    /**
     * Three-argument form that leaves target null. Variants 1 and 2 use it and set target right
     * afterwards.
     */
    public InstallRoutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.argument = obj;
    }
}
