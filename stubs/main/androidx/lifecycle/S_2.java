// Stand-in name for androidx.lifecycle.ViewTreeLifecycleOwner (g = set).
package androidx.lifecycle;

import android.view.View;

public final class S_2 {
    private S_2() {}

    public static void g(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
