// Part of the backend stand-in: starts the REST server and the chat socket on this machine.
package stubs.backend;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the app's backend (BuildConfig.BACKEND_URL) and its ActionCable chat socket
 * (BuildConfig.ACTION_CABLE_URL), with in-memory state seeded from stubs/backend/seed.json (or
 * the file named by -Dtalnetra.backend.seed). Run: java -cp CLASSPATH stubs.backend.BackendServer [PORT]
 * from the project directory; REST listens on PORT (8080), the socket on PORT + 1.
 */
public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final CableServer cable;
    /** While closed, REST requests wait before they are answered, as on a slow network (tests). */
    private final AtomicReference<CountDownLatch> gate;

    private BackendServer(HttpServer http, ExecutorService executor, CableServer cable,
            AtomicReference<CountDownLatch> gate) {
        this.gate = gate;
        this.http = http;
        this.executor = executor;
        this.cable = cable;
    }

    /** Starts both servers, REST on this port (0 picks a free one), the socket on a free port. */
    public static BackendServer start(int port) {
        return start(port, 0, false);
    }

    private static BackendServer start(int port, int cablePort, boolean log) {
        try {
            Store store = Store.load();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            String baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            Views views = new Views(store, baseUrl);
            Api api = new Api(store, views);
            AtomicReference<CountDownLatch> gate = new AtomicReference<>(new CountDownLatch(0));
            http.createContext("/", exchange -> {
                Http.Reply reply;
                String what = exchange.getRequestMethod() + " " + exchange.getRequestURI();
                try {
                    gate.get().await();
                    reply = api.handle(Http.read(exchange));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    reply = Http.Reply.error(503, "stopped");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Http.Reply.error(500, String.valueOf(e));
                }
                if (log) {
                    System.out.println(what + " -> " + reply.status);
                }
                Http.write(exchange, reply);
            });
            ExecutorService executor = Executors.newCachedThreadPool();
            http.setExecutor(executor);
            CableServer cable = new CableServer(store, views, cablePort);
            try {
                cable.startAndWait();
            } catch (Exception e) {
                http.stop(0);
                cable.shutdown();
                throw e;
            }
            http.start();
            return new BackendServer(http, executor, cable, gate);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot start the backend stand-in: " + e, e);
        }
    }

    /** Where the app's Retrofit paths (v3/...) are resolved from, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The socket's root, ending with '/': the app appends "cable?auth_token=TOKEN". */
    public String cableUrl() {
        return "ws://127.0.0.1:" + cable.getPort() + "/";
    }

    /** Whether a chat socket connection is subscribed to the conversation, for tests to wait on. */
    public boolean subscribed(long conversationId) {
        return cable.subscribed(conversationId);
    }

    /** Holds every REST answer until {@link #release()}: a slow network, for tests of what shows meanwhile. */
    public void hold() {
        gate.set(new CountDownLatch(1));
    }

    public void release() {
        gate.get().countDown();
    }

    public void stop() {
        release();
        cable.shutdown();
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port, port + 1, true);
        System.out.println("Backend stand-in: REST at " + server.baseUrl() + " , chat socket at "
                + server.cableUrl() + CableServer.PATH.substring(1) + "?auth_token=TOKEN");
    }
}
