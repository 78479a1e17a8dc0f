/*
 * Handles adding and removing locations over api/location. Each change that succeeds is followed
 * by a replan, and rejected requests change nothing.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@Path("api/location")
public class LocationResource {

    @Inject
    RoutingRepository repository;
    @Inject
    RouteOptimizer optimizer;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response addLocation(LocationRequest request) {
        // lat and lng are required and description may be null; a missing body also ends here with
        // 400 and a plain-text message.
        if (request == null || request.lat() == null || request.lng() == null) {
            return Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN)
                    .entity("A location needs lat and lng").build();
        }
        Location location = repository.addLocation(request.lat(), request.lng(), request.description());
        optimizer.replan();
        // Returns the location as the repository stored it, as JSON.
        return Response.ok(location).build();
    }

    @DELETE
    @Path("{id}")
    public void removeLocation(@PathParam("id") long id) {
        // A false result means no location had that id: the request gets 404 and no replan runs.
        if (!repository.removeLocation(id)) {
            throw new NotFoundException("No location " + id);
        }
        optimizer.replan();
    }

    public record LocationRequest(BigDecimal lat, BigDecimal lng, String description) {
    }
}
