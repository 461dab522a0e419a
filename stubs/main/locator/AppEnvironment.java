// Stand-in for an ML Kit component: the app's environment (its context).
package locator;

import android.content.Context;

public class AppEnvironment {
    public final Context context;

    public AppEnvironment(Context context) {
        this.context = context;
    }
}
