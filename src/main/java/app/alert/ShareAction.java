/*
 * Callback with no arguments that records a share choice for the given id through ShareManager.
 * Mode 0 records the answer and stores a pending value made of the id followed by "/later". Any
 * other mode stores the never flag and then records the answer. Both modes bump the ShareManager
 * version after the write; preference failures go to ResultWrapper.toFailure and do not stop the
 * bump.
 */
package app.alert;

import android.content.Context;

import G3.Unit;
import T3.Function0;
import U3.Intrinsics;
import app.alert2.ResultWrapper;
import app.commune.ShareManager;

public final class ShareAction implements functions.Callback {
    public final int mode;
    public final Context context;
    public final int id;

    /**
     * The arguments are context, then id, then mode.
     */
    public ShareAction(Context context, int i, int i2) {
        this.mode = i2;
        this.context = context;
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        int i = this.id;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                ShareManager shareManager = ShareManager.instance;
                ShareManager.recordAnswer(context, i);
                try {
                    // For id 3, this stores "3/later" under partage.pending.
                    ShareManager.prefs(context).put("partage.pending", i + "/later");
                } catch (Throwable th) {
                    ResultWrapper.toFailure(th);
                }
                // Runs whether or not the write above succeeded.
                ShareManager.bumpVersion();
                return unitValue;
            default:
                ShareManager shareManager2 = ShareManager.instance;
                Intrinsics.checkNotNullParameter(context, "ctx");
                try {
                    ShareManager.prefs(context).put("partage.never", "1");
                } catch (Throwable th2) {
                    ResultWrapper.toFailure(th2);
                }
                ShareManager.bumpVersion();
                // Here the answer is recorded after the version bump, the reverse of the order in
                // mode 0.
                ShareManager shareManager3 = ShareManager.instance;
                ShareManager.recordAnswer(context, i);
                return unitValue;
        }
    }
}
