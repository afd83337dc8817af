// Stand-in for the maker's pay-channel service, a server that can't be had. It runs on this
// machine and answers GET /payChannelService?account=... from its own records: an account has no
// service (haveConfig 0) until a test's own call gives it one with an end date, and a service whose
// end date is past today is expired.
package paychannel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PayChannelServer {
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final Map<String, String> endDatetimes = new ConcurrentHashMap<>();

    // Port 0 takes a free port.
    public PayChannelServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/payChannelService", this::answer);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void giveService(String account, String endDatetime) {
        endDatetimes.put(account, endDatetime);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String account = query != null && query.startsWith("account=") ? query.substring("account=".length()) : "";
        String endDatetime = endDatetimes.get(account);
        String body;
        if (endDatetime == null) {
            body = "{\"haveConfig\":0}";
        } else {
            boolean expired = LocalDateTime.parse(endDatetime, DATETIME).isBefore(LocalDateTime.now());
            body = "{\"haveConfig\":1,\"expired\":" + (expired ? 1 : 0) + ",\"endDatetime\":\"" + endDatetime + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
