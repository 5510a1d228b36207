/*
 * Sends real requests through ApiClient.getSingleConfig to a local HTTP server and checks what
 * BaseCallback passes on to a subclass. Each test points the static ApiClient.baseUrl at a server,
 * builds a Recorder for the bean class it expects, fires the request and then pumps the main
 * looper with Recorder.await until onFinish is recorded. The four cases are a good answer, a
 * server error answer, a stopped server and a raw server whose body does not decrypt. In every
 * case the test expects exactly one onResponse or onError, followed by onFinish.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.renlefen.ai.AppStart;
import com.renlefen.ai.net.data.DefaultConfigBean;
import com.renlefen.ai.net.data.GlobalBean;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Requests from ApiClient through the stand-in server and back through BaseCallback. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** Records what BaseCallback hands on, and on which thread. */
    static final class Recorder extends BaseCallback {
        /**
         * Callbacks are stored as strings in the order they arrive, so one list assertion checks
         * both which callbacks ran and that finish came last.
         */
        final List<String> events = new ArrayList<>();
        GlobalBean bean;
        boolean onMainThread;

        Recorder(Class<?> clz) {
            super(clz);
        }

        @Override
        public void onResponse(GlobalBean bean) {
            this.bean = bean;
            // Compares the current looper with the main looper, so this is true only when
            // onResponse runs on the main thread, which beanArrivesOnTheMainThread requires.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            events.add("response");
        }

        @Override
        public void onError(String msg) {
            // The "error:" prefix keeps an empty message visible as "error:", which the two
            // failure tests expect.
            events.add("error:" + msg);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }

        void await() throws InterruptedException {
            // Runs at most 500 passes of AppStart.run(10) and stops early once finish is recorded;
            // if finish never arrives, the test fails on its assertions instead of hanging.
            for (int i = 0; i < 500 && !events.contains("finish"); i++) {
                AppStart.run(10);
            }
        }
    }

    @Before
    public void startServer() throws Exception {
        // baseUrl is static, so it must be set before getInstance() sends the request; the
        // raw-server test overrides it again.
        ApiClient.baseUrl = StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void beanArrivesOnTheMainThread() throws Exception {
        Recorder callback = new Recorder(DefaultConfigBean.class);
        ApiClient.getInstance().getSingleConfig("app_goods_charge_qa", callback);
        callback.await();

        assertEquals(List.of("response", "finish"), callback.events);
        assertTrue(callback.onMainThread);
        assertEquals("Coins FAQ", ((DefaultConfigBean) callback.bean).getConfigData().getTitle());
    }

    @Test
    public void errorAnswerGivesTheServersMessage() throws Exception {
        Recorder callback = new Recorder(GlobalBean.class);
        ApiClient.getInstance().getSingleConfig("no_such_config", callback);
        callback.await();

        assertEquals(List.of("error:No config named no_such_config", "finish"), callback.events);
        assertNull(callback.bean);
    }

    @Test
    public void networkFailureGivesAnEmptyError() throws Exception {
        // Stopping the server before the request makes the connection fail, and that failure is
        // expected to reach onError with an empty message.
        StandInServer.stop();
        Recorder callback = new Recorder(GlobalBean.class);
        ApiClient.getInstance().getSingleConfig("app_goods_charge_qa", callback);
        callback.await();

        assertEquals(List.of("error:", "finish"), callback.events);
    }

    @Test
    public void bodyThatDoesNotDecryptGivesAnEmptyResult() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress().getPort() reads back below.
        HttpServer raw = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        raw.createContext("/", exchange -> {
            // The ed field holds a value that ApiClient cannot decrypt, and the test expects this
            // to end as an empty error, not a response.
            byte[] body = "{\"ed\":\"bm90IGVuY3J5cHRlZA==\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        raw.start();
        try {
            ApiClient.baseUrl = "http://127.0.0.1:" + raw.getAddress().getPort();
            Recorder callback = new Recorder(GlobalBean.class);
            ApiClient.getInstance().getSingleConfig("app_goods_charge_qa", callback);
            callback.await();

            assertEquals(List.of("error:", "finish"), callback.events);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            raw.stop(0);
        }
    }
}
