/*
 * Runs HttpClient2 against a JDK HttpServer bound to a free loopback port. The server records each
 * request into seen as method, raw query, Content-Type and body. Every reply is {"ResCode":0},
 * with status 500 for /fail and a 300 ms delay for /slow. Recorder callbacks note the body or
 * error, whether they ran on the main looper, and how many calls came. waitFor idles the main
 * looper until a callback has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** HttpClient2 against a local server: what is sent, and which callback method gets the reply. */
@RunWith(RobolectricTestRunner.class)
public class HttpClient2Test {
    private HttpServer server;
    private String base;
    /**
     * The server's handler thread writes this and the test thread reads it, hence volatile; it
     * holds only the latest request.
     */
    private volatile String seen;

    /** Records what the callback got, and whether it ran on the main looper. */
    static class Recorder extends ResponseCallback {
        String body;
        Exception error;
        boolean onMain;
        /**
         * Counts callbacks of either kind; waitFor stops at the first one, and the cancel test
         * expects exactly zero or one.
         */
        int calls;

        @Override
        public void onFailure(HttpCall call, Exception e) {
            error = e;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            calls++;
        }

        @Override
        public void onSuccess(HttpCall call, String response) {
            body = response;
            onMain = Looper.myLooper() == Looper.getMainLooper();
            calls++;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads the whole body; a GET has none, so the body is empty and seen ends in a space.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            // A missing part prints as null; a GET with no Content-Type, for example, gives "GET
            // D_Code=01&helptypeid=1 null ".
            seen = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body.toString("UTF-8");
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/slow")) {
                try { Thread.sleep(300); } catch (InterruptedException ignored) { }
            }
            byte[] reply = "{\"ResCode\":0}".getBytes(StandardCharsets.UTF_8);
            // /fail gets the same body, so only the 500 status marks it an error, and that status
            // must surface in the onFailure message.
            exchange.sendResponseHeaders(path.equals("/fail") ? 500 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees this test's server before the next test binds its own.
        server.stop(0);
    }

    /**
     * In Robolectric, work posted to the main looper runs only when the test idles it. This loop
     * idles it every 10 ms until a callback has run or millis have passed. On timeout it returns
     * silently, and the asserts then fail.
     */
    private static void waitFor(Recorder r, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (r.calls == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void formPostSendsParamsAndRepliesOnMainLooper() throws Exception {
        Recorder r = new Recorder();
        HttpClient2.post().url(base + "/api/User/PostVarCode").addParams("tel", "13800000000")
                .addParams("key", "a b").tag(this).build().execute(r);
        waitFor(r, 5000);
        assertEquals("{\"ResCode\":0}", r.body);
        assertTrue(r.onMain);
        // A POST without a query has a null raw query. The space in "a b" is encoded as %20, not
        // +, and the params keep the order they were added in.
        assertEquals("POST null application/x-www-form-urlencoded tel=13800000000&key=a%20b", seen);
    }

    @Test
    public void getCarriesParamsInQuery() throws Exception {
        Recorder r = new Recorder();
        // Added params are appended with & after the query already in the URL, giving
        // D_Code=01&helptypeid=1. No Content-Type or body is sent.
        HttpClient2.get().url(base + "/api/Help/GetHelp?D_Code=01").addParams("helptypeid", "1").build().execute(r);
        waitFor(r, 5000);
        assertEquals("{\"ResCode\":0}", r.body);
        assertEquals("GET D_Code=01&helptypeid=1 null ", seen);
    }

    @Test
    public void errorsReachOnFailure() throws Exception {
        Recorder r = new Recorder();
        HttpClient2.post().url(base + "/fail").addParams("a", "1").build().execute(r);
        waitFor(r, 5000);
        assertNull(r.body);
        assertTrue(r.error.getMessage().contains("500"));
        assertTrue(r.onMain);

        int port;
        // Binding port 0 and closing the socket at once leaves a port that is most likely unused,
        // so the connection is refused and the ConnectException reaches onFailure unwrapped.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Recorder refused = new Recorder();
        HttpClient2.get().url("http://127.0.0.1:" + port + "/x").build().execute(refused);
        waitFor(refused, 5000);
        assertNull(refused.body);
        assertTrue(refused.error instanceof java.net.ConnectException);
    }

    @Test
    public void cancelledByTagNeverCallsBack() throws Exception {
        Object tag = new Object();
        Recorder r = new Recorder();
        HttpClient2.post().url(base + "/slow").tag(tag).build().execute(r);
        Recorder other = new Recorder();
        HttpClient2.post().url(base + "/slow").tag("other").build().execute(other);
        // The cancel comes right after execute, while /slow is still sleeping its 300 ms, so the
        // call with this tag is stopped before any reply; the call tagged "other" must still
        // complete.
        HttpClient2.getInstance().cancelTag(tag);
        waitFor(other, 5000);
        // After other's callback, a further 200 ms and one more idle give a late callback for r
        // time to show up before the counts are checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, r.calls);
        assertEquals(1, other.calls);
    }
}
