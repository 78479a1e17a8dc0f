/*
 * A vehicle with a fixed capacity that starts its route at a depot; as a Standstill it heads a
 * chain of visits linked through nextVisit.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.lookup.PlanningId;

public class PlanningVehicle implements Standstill {

    @PlanningId
    long id;
    int capacity;
    PlanningDepot depot;
    /**
     * First visit of this vehicle's chain, or null while the vehicle has no visits.
     */
    PlanningVisit nextVisit;

    public PlanningVehicle(long id, int capacity, PlanningDepot depot) {
        this.id = id;
        this.capacity = capacity;
        this.depot = depot;
    }

    public long getId() {
        return id;
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public PlanningLocation getLocation() {
        return depot.getLocation();
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }
}
