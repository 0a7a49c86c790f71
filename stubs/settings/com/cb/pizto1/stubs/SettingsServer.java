package com.cb.pizto1.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the remote settings server that Config.URL_JSON names, which can't be reached
 * here: it answers every GET on 127.0.0.1, on a free port, with one settings file, at first the
 * sample stubs/settings/data.json.
 */
public class SettingsServer implements AutoCloseable {
    private final HttpServer server;
    private volatile int status = 200;
    private volatile String body;
    /** How many requests have arrived. */
    public final AtomicInteger requests = new AtomicInteger();

    public SettingsServer() throws IOException {
        body = new String(Files.readAllBytes(Paths.get("stubs/settings/data.json")), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The address to put into Config.URL_JSON. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/data.json";
    }

    /** Answers from now on with this status and body. */
    public void serve(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public String body() {
        return body;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
