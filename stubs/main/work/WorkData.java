// Stand-in name for androidx.work.Data (build = the size-checked serialized form).
package work;

import java.util.Map;

public class WorkData extends androidx.work.Data {
    public WorkData(Map<String, ?> values) {
        super(values);
    }

    public static byte[] build(androidx.work.Data data) {
        return toByteArray(data);
    }
}
