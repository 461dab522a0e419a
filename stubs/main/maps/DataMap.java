// Stand-in for the map that Firebase's RemoteMessage.getData() returns: a thin alias of maps.StringMap.
package maps;

import java.util.Map;

public class DataMap extends StringMap {
    public DataMap(Map<String, String> data) {
        super(data);
    }
}
