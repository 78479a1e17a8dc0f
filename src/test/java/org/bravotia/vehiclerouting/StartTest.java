/*
 * End-to-end tests against one running application. One test checks the home page and the
 * server-info JSON over HTTP, and the other reads a setting that TestApplication supplies as a
 * system property.
 */
package org.bravotia.vehiclerouting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runtime.generated.Config;

class StartTest {

    /**
     * start returns at once after its first success, so the application boots only once per JVM.
     */
    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @Test
    void servesThePageAndTheApi() throws Exception {
        HttpResponse<String> page = TestApplication.call("GET", "", null);
        assertEquals(200, page.statusCode());
        // The page must open an EventSource on api/events, a path relative to the page.
        assertTrue(page.body().contains("new EventSource('api/events')"));
        HttpResponse<String> serverInfo = TestApplication.call("GET", "api/serverInfo", null);
        assertEquals(200, serverInfo.statusCode());
        // The body must match exactly, including field order, with one demo of 10 visits.
        assertEquals("{\"demos\":[{\"name\":\"Belgium\",\"visits\":10}]}", serverInfo.body());
    }

    @Test
    void readsAnOptionalSettingWithItsDeclaredConverter() {
        // The property is set to "create.sql " with a trailing space. This passes only if the
        // field's declared converter drops that space, which requires Config.converter to apply
        // @ConvertWith to the Optional's element.
        assertEquals(Optional.of("create.sql"),
                Config.HibernateOrmRuntimeConfig.defaultPersistenceUnit.scripts.generation.createTarget);
    }
}
