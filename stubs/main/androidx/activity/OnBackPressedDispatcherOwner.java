// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (activity, an AAR not served here).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
