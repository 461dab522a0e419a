/*
 * Receives the answer to a sound test and hands it to a background task together with the
 * broadcast's pending result.
 */
package fr.ixnonex.alert;

import checks.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import coroutines.CoroutineDispatchers;
import coroutines.Delay;

import support.CoroutineScopes;

import alert.SirenBroadcastTask;

public final class SoundTests$AnswerReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Reports whether the test siren was heard, then finishes the pending broadcast.
        String id = intent.getStringExtra("testId");
        if (id == null) {
            return;
        }

        // Any action other than "fr.ixnonex.TEST_HEARD" counts as not heard.
        boolean heard = Intrinsics.areEqual(intent.getAction(), "fr.ixnonex.TEST_HEARD");
        // goAsync is reached only after the id check, so a broadcast without an id ends normally
        // when onReceive returns.
        BroadcastReceiver.PendingResult result = this.goAsync();

        // The task runs in a fresh scope with its own new job on the IO dispatcher.
        Delay.launch(Delay.asScope(CoroutineScopes.createScope(
                Delay.newJob(),
                CoroutineDispatchers.io)), null, null, new SirenBroadcastTask(
                ctx,
                id,
                heard,
                result,
                null), 3);
    }
}
