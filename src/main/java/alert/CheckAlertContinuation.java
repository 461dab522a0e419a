/*
 * Holds the locals that SirenService.checkAlert needs across a suspension (service, tag, wake
 * lock, alert and a flag) and resumes that call.
 */
package alert;

import android.os.PowerManager;

import fr.ixnonex.alert.SirenService;

import M3.ContinuationImpl;

final class CheckAlertContinuation extends ContinuationImpl {
    public SirenService service;
    public String tag;
    public PowerManager.WakeLock wakeLock;
    public AlertInfo alert;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SirenService this$0;

    public CheckAlertContinuation(SirenService sirenService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sirenService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then calls checkAlert again
        // with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAlert(null, this);
    }
}
