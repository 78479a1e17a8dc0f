/*
 * Handles adding vehicles, removing a given vehicle or any one, and changing capacity over
 * api/vehicle, replanning after each change that takes effect.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@Path("api/vehicle")
public class VehicleResource {

    @Inject
    RoutingRepository repository;
    @Inject
    RouteOptimizer optimizer;

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Vehicle addVehicle() {
        // New vehicles get no name and the default capacity.
        Vehicle vehicle = repository.addVehicle(null, Vehicle.DEFAULT_CAPACITY);
        optimizer.replan();
        return vehicle;
    }

    @DELETE
    @Path("{id}")
    public void removeVehicle(@PathParam("id") long id) {
        if (!repository.removeVehicle(id)) {
            throw new NotFoundException("No vehicle " + id);
        }
        optimizer.replan();
    }

    @POST
    @Path("deleteAny")
    public void removeAnyVehicle() {
        // With no vehicle to remove, the call still succeeds but skips the replan.
        if (repository.removeAnyVehicle()) {
            optimizer.replan();
        }
    }

    @POST
    @Path("{id}/capacity")
    @Consumes(MediaType.APPLICATION_JSON)
    public void changeCapacity(@PathParam("id") long id, int capacity) {
        // The request body is a bare JSON number read as the new capacity; an unknown id gives 404
        // without replanning.
        if (!repository.changeCapacity(id, capacity)) {
            throw new NotFoundException("No vehicle " + id);
        }
        optimizer.replan();
    }
}
