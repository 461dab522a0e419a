/*
 * Adapts a CallbackTarget to the ResultCallback interface by passing every onResult call, with its
 * outcome and code unchanged, to the wrapped delegate.
 */
package app.jobs;

import coroutines.CallbackTarget;
import coroutines.ResultCallback;

import outcomes.Outcome;

public final class ForwardingCallback implements ResultCallback {
    public final CallbackTarget delegate;

    public ForwardingCallback(CallbackTarget callbackTarget) {
        this.delegate = callbackTarget;
    }

    @Override
    public final void onResult(Outcome outcome, int code) {
        delegate.onResult(outcome, code);
    }
}
