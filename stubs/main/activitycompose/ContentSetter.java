// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent (not served here): a name the code gives it.
package activitycompose;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

public final class ContentSetter {
    private ContentSetter() {}

    /** Shows the composable lambda [content] as [activity]'s content view. */
    @SuppressWarnings("unchecked")
    public static void setContent(Activity activity, Object content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, (Function2) content);
    }
}
