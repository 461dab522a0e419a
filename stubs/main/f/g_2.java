// Stand-in for the launcher ActivityResultRegistry.register returns (a = the registry, b = the key).
package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class g_2<I> extends ActivityResultLauncher<I> {
    public final ActivityResultRegistry a;
    public final String b;
    private final ActivityResultContract<I, ?> contract;

    public g_2(ActivityResultRegistry registry, String key, ActivityResultContract<I, ?> contract) {
        this.a = registry;
        this.b = key;
        this.contract = contract;
    }

    @Override
    public void launch(I input) {
        a.launch(b, contract, input);
    }

    @Override
    public void unregister() {
        a.unregister(b);
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return contract;
    }
}
