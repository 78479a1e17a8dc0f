/*
 * Handles POST api/clear by emptying the repository and then calling replan, so the optimizer runs
 * on the cleared data.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.inject.Inject;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;

@Path("api/clear")
public class ClearResource {

    @Inject
    RoutingRepository repository;
    @Inject
    RouteOptimizer optimizer;

    @POST
    public void clear() {
        repository.clear();
        optimizer.replan();
    }
}
