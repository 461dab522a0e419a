// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (lifecycle-runtime, an AAR not served here).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

/** The LifecycleOwner set on a view, found from that view or any of its descendants. */
public final class ViewTreeLifecycleOwner {
    private static final Map<View, LifecycleOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeLifecycleOwner() {}

    public static void set(View view, LifecycleOwner owner) {
        if (owner == null) OWNERS.remove(view); else OWNERS.put(view, owner);
    }

    public static LifecycleOwner get(View view) {
        for (View v = view; v != null; ) {
            LifecycleOwner owner = OWNERS.get(v);
            if (owner != null) return owner;
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
