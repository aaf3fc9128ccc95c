/*
 * Checks against a local echo server that Tracker stores the posted form as its response, and that
 * a later reply with status 500 leaves the stored value as it was. The main looper is idled while
 * polling so that Volley's callbacks run.
 */
package run.photo.editor.jaybhim.utils;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class TrackerTest {
    /**
     * The status the server replies with; it is switched to 500 so that the second request fails.
     */
    int status = 200;
    /**
     * Counts handled requests; it is written on the server thread and read by waitFor, hence
     * volatile.
     */
    volatile int served;

    @Test
    public void keepsReplyToPostedFormAndIgnoresErrors() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            served++;
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Tracker tracker = new Tracker();
        tracker.track(RuntimeEnvironment.getApplication(), url, "com.example.app");
        waitFor(1);
        String form = "from_package_name=com.example.app&to_package_name=run.photo.editor.jaybhim&";
        assertEquals(form, tracker.response);
        status = 500;
        tracker.track(RuntimeEnvironment.getApplication(), url, "other");
        waitFor(2);
        assertEquals(form, tracker.response);
        server.stop(0);
    }

    void waitFor(int requests) throws Exception {
        // Always idles for at least 50 rounds (about one second), then goes on until the count is
        // reached or 500 rounds have passed.
        for (int i = 0; i < 50 || served < requests && i < 500; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
