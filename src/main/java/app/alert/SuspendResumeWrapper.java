/*
 * Resumption point for SettingsScreensKt.openAppLink: l stores the incoming result, sets the sign
 * bit of state, and calls openAppLink again with nulls and this object.
 */
package app.alert;

import android.content.Context;

import app.alert2.SettingsScreensKt;

public final class SuspendResumeWrapper extends M3.c_2 {
    public Context context;
    public Object result;
    public int state;

    public SuspendResumeWrapper(K3.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object object) {
        this.result = object;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return SettingsScreensKt.openAppLink(null, null, this);
    }
}
