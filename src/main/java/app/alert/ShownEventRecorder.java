/*
 * Records a shown event through ShareManager, then finishes the work asynchronously. It calls
 * ShareManager.recordAnswer and stores a pending marker in preferences only while the shown count
 * is under maxShown. It then sets shownState to true and launches RecordShownJob on the given
 * scope with that marker or null.
 */
package app.alert;

import android.content.Context;
import app.alert2.ResultWrapper;
import app.commune.AlertSettings;
import app.commune.Pending;
import app.commune.ShareManager;
import checks.Intrinsics;
import concurrency.CoroutineScope;
import core.UnitValue;
import coroutines.Delay;
import functions.Callback;
import runtime.MutableState;

public final class ShownEventRecorder implements Callback {
    public final Context context;
    public final int maxShown;
    public final CoroutineScope scope;
    public final MutableState shownState;
    public final AlertSettings store;

    public ShownEventRecorder(int i, MutableState mutableState, Context context, CoroutineScope coroutineScope, AlertSettings alertSettings) {
        this.context = context;
        this.maxShown = i;
        this.scope = coroutineScope;
        this.shownState = mutableState;
        this.store = alertSettings;
    }

    @Override
    public final Object invoke() {
        ShareManager shareManager = ShareManager.instance;
        Context context = this.context;
        int i = this.maxShown;
        ShareManager.recordAnswer(context, i);
        Pending pending = null;
        // With maxShown 3 and 2 shown, "3/shown" is stored. At 3 or more nothing is stored, and
        // the job gets null.
        if (ShareManager.getShown(context) < i) {
            pending = new Pending("shown", i);
        }
        Pending pending2 = pending;
        if (pending2 != null) {
            Intrinsics.checkNotNull(context, "ctx");
            try {
                // Stored as step and answer joined by a slash under the "partage.pending" key. A
                // failed write is wrapped and dropped, and bumpVersion still runs.
                ShareManager.prefs(context).putString("partage.pending", pending2.step + "/" + pending2.answer);
            } catch (Throwable th) {
                ResultWrapper.toFailure(th);
            }
            ShareManager.bumpVersion();
        }
        // Set before the job launches, so readers of shownState see true before the job starts.
        this.shownState.setValue(Boolean.TRUE);
        RecordShownJob recordShownJob = new RecordShownJob(this.store, i, pending2, this.context, this.shownState, null);
        // The job gets the same pending marker, which is null when the limit was reached.
        Delay.launch(this.scope, null, null, recordShownJob, 3);
        return UnitValue.INSTANCE;
    }
}
