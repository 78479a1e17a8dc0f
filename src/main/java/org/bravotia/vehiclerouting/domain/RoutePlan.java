package org.bravotia.vehiclerouting.domain;

import java.util.List;

/**
 * The depot, the visits and each vehicle's route through them; the total distance is in meters.
 */
public record RoutePlan(long distance, Location depot, List<Location> visits, List<VehicleRoute> routes) {

    public static final RoutePlan EMPTY = new RoutePlan(0, null, List.of(), List.of());

    public record VehicleRoute(Vehicle vehicle, List<Location> visits) {
    }
}
