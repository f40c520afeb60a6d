// Stand-in for the app's backend server, which cannot be had (JDK only, not part of the app).
// Answers the actions the app sends: login (any non-empty phone signs in), feedback (kept and
// printed), pay (always unpaid) and share (the share switch, from stub.properties beside this file).
// Run from the project root: java stubs/server/StubServer.java [port] [address]
// (defaults 8765 and 127.0.0.1, which is where R.string.server_url points).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class StubServer {

    static final List<Map<String, String>> feedbacks = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String address = args.length > 1 ? args[1] : "127.0.0.1";
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream("stubs/server/stub.properties")) {
            settings.load(in);
        }
        boolean share = Boolean.parseBoolean(settings.getProperty("share", "false"));

        HttpServer server = HttpServer.create(new InetSocketAddress(address, port), 0);
        server.createContext("/login", ex -> {
            String phone = form(ex).getOrDefault("phone", "");
            answer(ex, phone.isEmpty() ? "{\"code\":1,\"msg\":\"请输入手机号\"}"
                    : "{\"code\":0,\"name\":\"" + phone.replace("\"", "") + "\"}");
        });
        server.createContext("/feedback", ex -> {
            Map<String, String> f = form(ex);
            feedbacks.add(f);
            System.out.println("feedback #" + feedbacks.size() + ": type=" + f.get("type")
                    + " titleId=" + f.get("titleId") + " text=" + f.get("content"));
            answer(ex, "{\"code\":0}");
        });
        server.createContext("/pay", ex -> answer(ex, "{\"code\":0,\"paid\":false}"));
        server.createContext("/share", ex -> answer(ex, "{\"code\":0,\"share\":" + share + "}"));
        server.start();
        System.out.println("StubServer on http://" + address + ":" + port + "/ (share=" + share + ")");
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    static void answer(HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
