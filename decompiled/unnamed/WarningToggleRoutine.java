package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.priledor.momoiwatchface.presentation.WatchfaceActivity;

import java.io.IOException;

/**
 * Four coroutine bodies share this class: variant picks the body, and argument is cast to the type
 * that body needs (0 ShizukuMonitor, 1 Context, 2 StateHolder, any other value WatchfaceActivity).
 */
public final class WarningToggleRoutine extends ContinuationImpl implements TwoArgFunction {
    public final int variant;
    public final Object argument;

    public WarningToggleRoutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variant 0 passes on what invokeSuspend returns; the other variants always return
        // Unit.
        switch (this.variant) {
            case 0:
                return ((WarningToggleRoutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                WarningToggleRoutine warningToggleRoutine = (WarningToggleRoutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                warningToggleRoutine.invokeSuspend(unit);
                return unit;
            case 2:
                WarningToggleRoutine warningToggleRoutine2 = (WarningToggleRoutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit2 = Unit.INSTANCE;
                warningToggleRoutine2.invokeSuspend(unit2);
                return unit2;
            default:
                WarningToggleRoutine warningToggleRoutine3 = (WarningToggleRoutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit3 = Unit.INSTANCE;
                warningToggleRoutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each new instance keeps this variant and argument, so a copy always runs the same body;
        // the scope passed in obj is ignored.
        switch (this.variant) {
            case 0:
                return new WarningToggleRoutine((ShizukuMonitor) this.argument, continuation, 0);
            case 1:
                return new WarningToggleRoutine((Context) this.argument, continuation, 1);
            case 2:
                return new WarningToggleRoutine((StateHolder) this.argument, continuation, 2);
            default:
                return new WarningToggleRoutine((WatchfaceActivity) this.argument, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        switch (this.variant) {
            case 0:
                // Rethrows if the resume value carries a failure, before any work is done.
                PathHistory.throwOnFailure(obj);
                final ShizukuMonitor shizukuMonitor = (ShizukuMonitor) this.argument;
                // Holding the monitor's lock keeps started and stopped fixed between the check and
                // the two calls below.
                synchronized (shizukuMonitor) {
                    // Does nothing before start or after stop.
                    if (shizukuMonitor.started && !shizukuMonitor.stopped) {
                        try {
                            // the call may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            shizukuMonitor.checkBinder();
                        } catch (IOException unused) {
                            // A failed binder check only sets this flag; the status refresh below
                            // still runs.
                            shizukuMonitor.checkFailed = true;
                        }
                        try {
                            // the call may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            // Refreshes only when pollDelay is at least 2000; for example, 1999
                            // skips the refresh.
                            if (shizukuMonitor.pollDelay >= 2000) {
                                z = true;
                            } else {
                                z = false;
                            }
                            if (z) {
                                shizukuMonitor.refreshStatus();
                            }
                        } catch (IOException unused2) {
                            shizukuMonitor.refreshFailed = true;
                            // On refresh failure the status is replaced with a holder around a new
                            // BinderStatus.
                            shizukuMonitor.status = new StatusHolder(new BinderStatus());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PathHistory.throwOnFailure(obj);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText((Context) this.argument, "没有Shizuku权限，请在设置中授予", 0).show();
                return Unit.INSTANCE;
            case 2:
                PathHistory.throwOnFailure(obj);
                ((StateFlowSlot) ((MutableState) ((StateHolder) this.argument).state)).setValue(new IdleState(0));
                return Unit.INSTANCE;
        }
    }
}
