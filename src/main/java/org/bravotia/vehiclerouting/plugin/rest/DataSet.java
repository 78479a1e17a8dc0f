/*
 * Reads the bundled demo data sets and writes data sets out as YAML, using one Jackson mapper for
 * both directions.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

/**
 * A depot, visits and vehicles in the YAML form that the demo data sets and the export share.
 */
public record DataSet(String name, DataSetLocation depot, List<DataSetLocation> visits, List<DataSetVehicle> vehicles) {

    public static final String YAML = "text/yaml";
    /** The demo data sets shipped under /demos, each as name.yaml. */
    public static final List<String> DEMOS = List.of("Belgium");

    /**
     * Built once and shared by demo and toYaml; a configured Jackson mapper can be reused across
     * threads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper(new YAMLFactory());

    public static Optional<DataSet> demo(String name) {
        // Only names listed in DEMOS reach the resource path: for example, Belgium opens
        // /demos/Belgium.yaml, and any other name yields empty.
        if (!DEMOS.contains(name)) {
            return Optional.empty();
        }
        try (InputStream in = DataSet.class.getResourceAsStream("/demos/" + name + ".yaml")) {
            return Optional.of(MAPPER.readValue(in, DataSet.class));
        } catch (IOException e) {
            // Read failures surface unchecked, so callers such as ServerInfoResource need no
            // throws clause.
            throw new UncheckedIOException(e);
        }
    }

    public String toYaml() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public record DataSetLocation(BigDecimal lat, BigDecimal lng, String description) {
    }

    public record DataSetVehicle(String name, int capacity) {
    }
}
