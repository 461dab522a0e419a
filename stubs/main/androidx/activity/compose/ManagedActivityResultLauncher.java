// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (activity-compose, an AAR not served here).
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The launcher rememberLauncherForActivityResult returns: it launches through the registration
 * the composition keeps, and carries every name the code gives a remembered launcher.
 */
public final class ManagedActivityResultLauncher<I, O> extends ActivityResultLauncher<I>
        implements d.i_2<I>, activity.ContactPickerLauncher<I>, activity.ResultLauncher<I>,
        launcher.ContactPickerLauncher<I>, launchers.ResultLauncher<I>, result.ContactPickerLauncher<I>,
        results.ContactPickerLauncher<I> {
    private final d.a_2<I> holder;
    private final ActivityResultContract<I, O> contract;

    public ManagedActivityResultLauncher(d.a_2<I> holder, ActivityResultContract<I, O> contract) {
        this.holder = holder;
        this.contract = contract;
    }

    @Override
    public void launch(I input) {
        holder.launch(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return contract;
    }
}
