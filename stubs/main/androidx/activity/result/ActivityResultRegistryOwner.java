// Stand-in for androidx.activity.result.ActivityResultRegistryOwner (activity, an AAR not served here).
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
