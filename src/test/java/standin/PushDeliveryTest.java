package standin;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import remote.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushDeliveryTest {
    public static final List<String> received = new ArrayList<>();
    public static final List<String> tokens = new ArrayList<>();

    public static class Receiver extends FirebaseMessagingService {
        @Override
        public void onMessageReceived(RemoteMessage message) {
            received.add(message.getData().get("kind") + ":" + message.getData().get("alertId")
                    + " on " + getApplicationContext().getPackageName());
        }

        @Override
        public void onNewToken(String token) {
            tokens.add(token);
        }
    }

    @Test
    public void aDataMessageReachesTheServicesOnMessageReceived() {
        Map<String, String> data = new HashMap<>();
        data.put("kind", "alert");
        data.put("alertId", "a1");
        Push.deliver(RuntimeEnvironment.getApplication(), Receiver.class, data);
        assertEquals(List.of("alert:a1 on fr.ixnonex"), received);
        // The first start of the channel gave this install's token to the service, once.
        assertEquals(List.of(Push.token(RuntimeEnvironment.getApplication())), tokens);
    }
}
