/*
 * Obtains the coroutine scope bound to this activity's lifecycle and launches the SOS flow in it,
 * passing the activity itself. The scope is cached in an atomic reference on the lifecycle, so
 * every caller ends up sharing one instance even if several create one at the same moment.
 */
package fr.ixnonex.sos;

import sosflow.SosFlowFunction;

import kotlinrt.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.p_2;
import androidx.lifecycle.x_2;

import activity.ComponentActivity;

import coroutinecore.CoroutineBuilders;
import coroutinecore.CoroutineDispatchers;
import coroutinecore.JobContext;

import coroutineinternal.MainDispatchers;

import java.util.concurrent.atomic.AtomicReference;

import coroutinescheduling.DispatcherGroup;

import coroutines.CoroutineContext;

import support.CoroutineContexts;

/**
 * The discreet SOS entry point: it launches the SOS flow on the activity's
 * lifecycle scope.
 */
public final class DiscreetSosActivity extends ComponentActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x_2 lifecycle = this.g;
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        // Reuse the lifecycle's coroutine scope, or create and register a new one.
        LifecycleCoroutineScopeImpl scope;
        findScope:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            JobContext job = CoroutineBuilders.supervisorJob();
            DispatcherGroup defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            // A supervisor job means one failing child coroutine does not cancel the others in the
            // scope. Work runs on the main thread's immediate dispatcher.
            CoroutineContext context = CoroutineContexts.plus(job, MainDispatchers.dispatcher.immediate);
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            do {
                // Only one scope can be published. If another caller stored theirs first, the
                // outer loop reads that one back and uses it, and the scope built here is dropped.
                if (scopeRef.compareAndSet(null, scope)) {
                    DispatcherGroup registerDispatcher = CoroutineDispatchers.defaultDispatcher;
                    // Only the scope that won the publish gets this extra launch, so it happens
                    // once per lifecycle.
                    CoroutineBuilders.launch(scope, MainDispatchers.dispatcher.immediate, null, new p_2(scope, null), 2);
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }
        CoroutineBuilders.launch(scope, null, null, new SosFlowFunction(this, null), 3);
    }
}
