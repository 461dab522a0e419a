// Stand-in for androidx.activity.result.ActivityResultRegistry (activity, an AAR not served here).
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Gives each registered key a request code; a launch goes to onLaunch (the activity starts the
 * intent or asks for the permissions) and the answer for that code comes back through
 * dispatchResult to the key's callback. An answer that arrives while no callback is registered
 * is kept until one is.
 */
public abstract class ActivityResultRegistry {
    private final Random random = new Random();
    private final Map<Integer, String> keysByCode = new HashMap<>();
    private final Map<String, Integer> codesByKey = new HashMap<>();
    private final Map<String, Registration<?>> registrations = new HashMap<>();
    private final Map<String, ActivityResult> pending = new HashMap<>();
    /** Keys launched and not yet answered: their request code outlives a re-registration. */
    private final java.util.Set<String> launched = new java.util.HashSet<>();

    private static final class Registration<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    /** Starts what the contract asks for; the answer must come back through dispatchResult(requestCode, ...). */
    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    public final <I, O> f.g_2<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        if (!codesByKey.containsKey(key)) {
            int code;
            do {
                code = random.nextInt(0x7fff0000) + 0x10000;
            } while (keysByCode.containsKey(code));
            keysByCode.put(code, key);
            codesByKey.put(key, code);
        }
        Registration<O> registration = new Registration<>(contract, callback);
        registrations.put(key, registration);
        ActivityResult waiting = pending.remove(key);
        if (waiting != null) registration.deliver(waiting.resultCode, waiting.data);
        return new f.g_2<>(this, key, contract);
    }

    public final void unregister(String key) {
        if (!launched.contains(key)) {
            Integer code = codesByKey.remove(key);
            if (code != null) keysByCode.remove(code);
        }
        registrations.remove(key);
        pending.remove(key);
    }

    /** unregister(key) under its short name. */
    public final void d(String key) {
        unregister(key);
    }

    public final <I> void launch(String key, ActivityResultContract<I, ?> contract, I input) {
        Integer code = codesByKey.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launched.add(key);
        try {
            onLaunch(code, contract, input);
        } catch (RuntimeException e) {
            launched.remove(key);
            throw e;
        }
    }

    /** Hands an activity's answer to the callback registered for that request code. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) return false;
        launched.remove(key);
        Registration<?> registration = registrations.get(key);
        if (registration != null) {
            registration.deliver(resultCode, data);
        } else {
            pending.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** Hands an answer known without launching (a contract's synchronous result) to the callback. */
    @SuppressWarnings("unchecked")
    public final <O> boolean dispatchResult(int requestCode, O result) {
        String key = keysByCode.get(requestCode);
        if (key == null) return false;
        launched.remove(key);
        Registration<O> registration = (Registration<O>) registrations.get(key);
        if (registration == null) return false;
        registration.callback.onActivityResult(result);
        return true;
    }
}
