// Stand-in for Firebase Messaging's RemoteMessage (not served here): a data message.
package remote;

import java.util.Map;

import maps.DataMap;

public class RemoteMessage {
    private final DataMap data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new DataMap(data);
    }

    /** The message's data payload. */
    public Map<String, String> getData() {
        return data;
    }
}
