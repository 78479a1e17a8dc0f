/*
 * Handles PUT api/demo/{name} by loading a demo data set, adding its depot, visits and vehicles to
 * the repository, and then replanning.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@Path("api/demo")
public class DemoResource {

    @Inject
    RoutingRepository repository;
    @Inject
    RouteOptimizer optimizer;

    /**
     * Adds the demo's depot, visits and vehicles to what is there.
     */
    @PUT
    @Path("{name}")
    public void loadDemo(@PathParam("name") String name) {
        // An unknown demo name answers 404 before anything is added.
        DataSet demo = DataSet.demo(name).orElseThrow(() -> new NotFoundException("No demo " + name));
        // A data set may lack a depot; then only its visits and vehicles are added.
        if (demo.depot() != null) {
            add(demo.depot());
        }
        demo.visits().forEach(this::add);
        demo.vehicles().forEach(vehicle -> repository.addVehicle(vehicle.name(), vehicle.capacity()));
        // One replan runs after all additions, not one per item.
        optimizer.replan();
    }

    private void add(DataSet.DataSetLocation location) {
        repository.addLocation(location.lat(), location.lng(), location.description());
    }
}
