// Stand-in for the feedback server (not had here): a small JDK HTTP server on this machine.
// It appends each feedback to a file and answers retCode 1 / "ok", or retCode 0 for empty content.
// Start: java stubs/feedback/FeedbackServer.java [port] [file]   (8321 and feedback.txt by default)
package feedback;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public final class FeedbackServer {

    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/feedback", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] parts = pair.split("=", 2);
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
            String content = form.getOrDefault("content", "").trim();
            String answer;
            if (content.isEmpty()) {
                answer = "{\"retCode\":0,\"retMsg\":\"fail\",\"data\":\"反馈内容不能为空\"}";
            } else {
                String record = content.replace('\n', ' ') + "\t" + form.getOrDefault("contact", "") + "\n";
                Files.writeString(file, record, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                answer = "{\"retCode\":1,\"retMsg\":\"ok\"}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        Path file = Path.of(args.length > 1 ? args[1] : "feedback.txt");
        start(port, file);
        System.out.println("Feedback server on http://127.0.0.1:" + port + "/feedback, writing " + file.toAbsolutePath());
    }
}
