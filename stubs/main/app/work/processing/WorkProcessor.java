// Stand-in name for androidx.work.impl.Processor (see processing.Processor).
package app.work.processing;

import android.content.Context;

public class WorkProcessor extends processing.Processor {
    public WorkProcessor(Context context) {
        super(context);
    }
}
