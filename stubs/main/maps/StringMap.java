// Stand-in for the map type of a push message's data (string keys and values).
package maps;

import java.util.HashMap;
import java.util.Map;

public class StringMap extends HashMap<String, String> {
    public StringMap(Map<String, String> data) {
        super(data);
    }
}
