/*
 * End-to-end tests of the HTTP API. Requests go through TestApplication.call, and JSON answers are
 * read with Jackson. Exports come back as YAML and are read into DataSet records, so a test can
 * compare the whole stored state. api/events is read as a stream of lines, where each line
 * starting with "data:" carries a plan as JSON. Every test begins after a POST to api/clear that
 * must answer 204.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import org.bravotia.vehiclerouting.TestApplication;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

class RestApiTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final ObjectMapper YAML = new ObjectMapper(new YAMLFactory());

    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @BeforeEach
    void clear() throws Exception {
        assertEquals(204, call("POST", "api/clear", null).statusCode());
    }

    @Test
    void locations() throws Exception {
        // A stored location is answered with 200 and its JSON, including the id used for deletion
        // below.
        HttpResponse<String> added = call("POST", "api/location", "{\"lat\":50.84673,\"lng\":4.35247,\"description\":\"Brussels\"}");
        assertEquals(200, added.statusCode());
        JsonNode brussels = JSON.readTree(added.body());
        assertEquals("Brussels", brussels.get("description").asText());
        JsonNode antwerp = JSON.readTree(call("POST", "api/location", "{\"lat\":51.21989,\"lng\":4.40346}").body());
        DataSet dataSet = export();
        assertEquals("Brussels", dataSet.depot().description());
        // The first location is exported as the depot and later ones as visits; Antwerp was posted
        // without a description, so its description is null.
        assertEquals(List.of(new DataSet.DataSetLocation(antwerp.get("lat").decimalValue(), antwerp.get("lng").decimalValue(), null)),
                dataSet.visits());

        assertEquals(204, call("DELETE", "api/location/" + brussels.get("id").asLong(), null).statusCode());
        // With Brussels deleted, Antwerp becomes the depot.
        assertEquals(antwerp.get("lat").decimalValue(), export().depot().lat());
        assertEquals(404, call("DELETE", "api/location/" + brussels.get("id").asLong(), null).statusCode());
        // Truncated JSON and a location without lng both answer 400.
        assertEquals(400, call("POST", "api/location", "{\"lat\":").statusCode());
        assertEquals(400, call("POST", "api/location", "{\"lat\":50.8}").statusCode());
    }

    @Test
    void vehicles() throws Exception {
        // A vehicle posted without a body gets the name "Vehicle <id>" and capacity 10.
        JsonNode vehicle = JSON.readTree(call("POST", "api/vehicle", null).body());
        assertEquals("Vehicle " + vehicle.get("id").asLong(), vehicle.get("name").asText());
        assertEquals(10, vehicle.get("capacity").asInt());
        String path = "api/vehicle/" + vehicle.get("id").asLong();

        // The body is a bare number. A non-number answers 400, and id 0 answers 404.
        assertEquals(204, call("POST", path + "/capacity", "4").statusCode());
        assertEquals(4, export().vehicles().get(0).capacity());
        assertEquals(400, call("POST", path + "/capacity", "four").statusCode());
        assertEquals(404, call("POST", "api/vehicle/0/capacity", "4").statusCode());
        assertEquals(204, call("DELETE", path, null).statusCode());
        assertEquals(404, call("DELETE", path, null).statusCode());

        call("POST", "api/vehicle", null);
        // deleteAny with one vehicle left empties the list.
        assertEquals(204, call("POST", "api/vehicle/deleteAny", null).statusCode());
        assertEquals(List.of(), export().vehicles());
    }

    @Test
    void demoIsExportedInItsOwnForm() throws Exception {
        assertEquals(204, call("PUT", "api/demo/Belgium", null).statusCode());
        HttpResponse<String> export = call("GET", "api/dataset/export", null);
        assertEquals(200, export.statusCode());
        assertTrue(export.headers().firstValue("Content-Disposition").orElseThrow().startsWith("attachment"));
        DataSet demo = DataSet.demo("Belgium").orElseThrow();
        // The export must equal the Belgium demo data set under the name "export".
        assertEquals(new DataSet("export", demo.depot(), demo.visits(), demo.vehicles()), YAML.readValue(export.body(), DataSet.class));
        assertEquals(404, call("PUT", "api/demo/Atlantis", null).statusCode());

        assertEquals(204, call("POST", "api/clear", null).statusCode());
        DataSet cleared = export();
        assertNull(cleared.depot());
        assertEquals(List.of(), cleared.visits());
        assertEquals(List.of(), cleared.vehicles());
    }

    @Test
    void eventsStreamThePlanOnConnectAndAfterAChange() throws Exception {
        call("POST", "api/vehicle", null);
        HttpRequest request = HttpRequest.newBuilder(URI.create(TestApplication.URL + "api/events")).build();
        // The first connection is closed after one plan, before the second one opens.
        try (Stream<String> gone = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofLines()).body()) {
            nextPlan(gone.iterator());
        }
        Iterator<String> lines = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofLines()).body().iterator();
        // lines.next() blocks until a line arrives, so the timeout fails the test after 30 seconds
        // instead of letting it hang.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
            JsonNode plan = nextPlan(lines);
            // On connect the plan has the one vehicle's route and no depot yet.
            assertTrue(plan.get("depot").isNull());
            assertEquals(1, plan.get("routes").size());
            call("POST", "api/location", "{\"lat\":50.84673,\"lng\":4.35247,\"description\":\"Depot\"}");
            call("POST", "api/location", "{\"lat\":51.21989,\"lng\":4.40346,\"description\":\"Visit\"}");
            // Plans can arrive before the visit is routed, so reading goes on until route 0 has a
            // visit.
            do {
                plan = nextPlan(lines);
            } while (plan.get("routes").get(0).get("visits").size() == 0);
            assertEquals("Depot", plan.get("depot").get("description").asText());
            assertEquals("Visit", plan.get("routes").get(0).get("visits").get(0).get("description").asText());
            // The route is a round trip, Brussels to Antwerp and back, and each leg is over 41 km
            // by air, as RoutingRepositoryTest checks.
            assertTrue(plan.get("distance").asLong() > 2 * 41_000);
        });
    }

    private static JsonNode nextPlan(Iterator<String> lines) throws Exception {
        while (true) {
            // Lines without the data prefix are skipped; next() blocks until a line arrives.
            String line = lines.next();
            if (line.startsWith("data:")) {
                return JSON.readTree(line.substring("data:".length()));
            }
        }
    }

    /**
     * Reads the whole stored state through the export endpoint.
     */
    private static DataSet export() throws Exception {
        return YAML.readValue(call("GET", "api/dataset/export", null).body(), DataSet.class);
    }

    private static HttpResponse<String> call(String method, String path, String json) throws Exception {
        return TestApplication.call(method, path, json);
    }
}
