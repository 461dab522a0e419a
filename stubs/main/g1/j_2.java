// Stand-in for a Play services client bound to the application context, under the name the code uses (the code only
// creates it, once per process).
package g1;

import android.content.Context;

public class j_2 {
    public final Context context;
    public final int kind;

    public j_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
