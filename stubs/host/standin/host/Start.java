// The start (not app code): `mvn -q -Prun [-Dsteps=FILE] [-Dserver=URL]` runs the app under Robolectric on
// this JVM, against the server stand-in (started here on a free port unless -Dserver names one), and plays
// the steps of FILE (see StartRun for the step language).
package standin.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {
    private Start() {}

    public static void main(String[] args) throws Exception {
        String base = System.getProperty("server", "").trim();
        if (base.isEmpty()) {
            ServerStandIn server = ServerStandIn.start("127.0.0.1", 0);
            base = server.url();
            System.out.println("[start] server stand-in at " + base);
        } else {
            System.out.println("[start] server at " + base);
        }
        // The app's SignedApiClient and the Firebase stand-in read the server address from here.
        System.setProperty("ixnonex.api.base", base.replaceAll("/+$", ""));
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure f : result.getFailures()) {
            System.out.println("[start] the run failed: " + f.getMessage());
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
