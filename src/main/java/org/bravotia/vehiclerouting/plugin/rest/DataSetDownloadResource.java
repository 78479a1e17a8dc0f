/*
 * Handles GET api/dataset/export by turning the stored locations and vehicles into a DataSet and
 * returning it as a downloadable YAML file.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;

@Path("api/dataset")
public class DataSetDownloadResource {

    @Inject
    RoutingRepository repository;

    @GET
    @Path("export")
    public Response export() {
        List<DataSet.DataSetLocation> locations = repository.locations().stream().map(DataSetDownloadResource::location)
                .collect(Collectors.toList());
        // The first location becomes the depot and the rest become the visits. For example, three
        // stored locations give one depot and two visits; with none, the depot is null and the
        // visits are empty.
        DataSet dataSet = new DataSet("export", locations.isEmpty() ? null : locations.get(0),
                locations.isEmpty() ? List.of() : locations.subList(1, locations.size()),
                repository.vehicles().stream().map(vehicle -> new DataSet.DataSetVehicle(vehicle.name(), vehicle.capacity()))
                        .collect(Collectors.toList()));
        // The attachment header makes browsers save the body as vehicle-routing.yaml rather than
        // show it.
        return Response.ok(dataSet.toYaml(), DataSet.YAML)
                .header("Content-Disposition", "attachment; filename=\"vehicle-routing.yaml\"").build();
    }

    private static DataSet.DataSetLocation location(Location location) {
        return new DataSet.DataSetLocation(location.lat(), location.lng(), location.description());
    }
}
