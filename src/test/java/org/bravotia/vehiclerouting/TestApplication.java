/*
 * Test helper that boots the application on a daemon thread and waits until it answers over HTTP.
 * call sends any method, with an optional JSON body, to a path under URL.
 */
package org.bravotia.vehiclerouting;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import io.quarkus.runner.GeneratedMain;

/**
 * Starts the application once for all tests, as its main class does, on port 8089 with a script target written with a
 * trailing space, and calls it over HTTP.
 */
public final class TestApplication {

    public static final String URL = "http://localhost:8089/";
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Guarded by the class lock that start holds.
     */
    private static boolean started;

    private TestApplication() {
    }

    public static synchronized void start() throws InterruptedException {
        if (started) {
            return;
        }
        // Set before the main thread starts, because Config reads system properties once, in its
        // static initializer, and later changes have no effect.
        System.setProperty("quarkus.http.port", "8089");
        System.setProperty("quarkus.hibernate-orm.scripts.generation.create-target", "create.sql ");
        Thread main = new Thread(() -> GeneratedMain.main(), "main-under-test");
        // A daemon thread, so the running server does not keep the JVM alive after the tests.
        main.setDaemon(true);
        main.start();
        // Up to 600 tries 100 ms apart, which is about 60 seconds plus request time.
        for (int i = 0; i < 600; i++) {
            try {
                // Any HTTP response, whatever its status, counts as started. Only an IOException,
                // such as a refused connection, leads to another try.
                call("GET", "api/serverInfo", null);
                started = true;
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("The application did not start");
    }

    public static HttpResponse<String> call(String method, String path, String json) throws IOException, InterruptedException {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(URL + path)).timeout(Duration.ofSeconds(30));
        // A null json sends no body and no Content-Type header.
        if (json == null) {
            request.method(method, HttpRequest.BodyPublishers.noBody());
        } else {
            request.header("Content-Type", "application/json").method(method, HttpRequest.BodyPublishers.ofString(json));
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
