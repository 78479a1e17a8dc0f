/*
 * Immutable holder of the depot's PlanningLocation, listed as a problem fact in the solution.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningDepot {

    private final PlanningLocation location;

    public PlanningDepot(PlanningLocation location) {
        this.location = location;
    }

    public PlanningLocation getLocation() {
        return location;
    }
}
