/*
 * A stop with a location and a demand. The solver places it by pointing previousStandstill at a
 * vehicle or at another visit, which forms one chain per vehicle. nextVisit and vehicle are
 * derived from those links.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Comparator;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.lookup.PlanningId;
import org.optaplanner.core.api.domain.variable.AnchorShadowVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariable;
import org.optaplanner.core.api.domain.variable.PlanningVariableGraphType;

@PlanningEntity(difficultyComparatorClass = PlanningVisit.DifficultyComparator.class)
public class PlanningVisit implements Standstill {

    @PlanningId
    long id;
    PlanningLocation location;
    int demand;
    @PlanningVariable(graphType = PlanningVariableGraphType.CHAINED, valueRangeProviderRefs = { "vehicleRange", "visitRange" })
    Standstill previousStandstill;
    /**
     * Set through setNextVisit as the inverse of previousStandstill; null marks the end of the
     * chain, which isLast tests.
     */
    PlanningVisit nextVisit;
    /**
     * The vehicle at the head of this visit's chain, or null while the visit is unassigned.
     */
    @AnchorShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVehicle vehicle;

    public PlanningVisit(long id, PlanningLocation location, int demand) {
        this.id = id;
        this.location = location;
        this.demand = demand;
    }

    public long getId() {
        return id;
    }

    @Override
    public PlanningLocation getLocation() {
        return location;
    }

    public int getDemand() {
        return demand;
    }

    public Standstill getPreviousStandstill() {
        return previousStandstill;
    }

    @Override
    public PlanningVisit getNextVisit() {
        return nextVisit;
    }

    @Override
    public void setNextVisit(PlanningVisit nextVisit) {
        this.nextVisit = nextVisit;
    }

    public PlanningVehicle getVehicle() {
        return vehicle;
    }

    /**
     * Needs an assigned visit: before assignment previousStandstill is null and this throws
     * NullPointerException.
     */
    public long distanceFromPreviousStandstill() {
        return previousStandstill.getLocation().distanceTo(location);
    }

    /**
     * Distance from here back to the vehicle's depot; vehicle must be set.
     */
    public long distanceToDepot() {
        return location.distanceTo(vehicle.getLocation());
    }

    public boolean isLast() {
        return nextVisit == null;
    }

    public static class DifficultyComparator implements Comparator<PlanningVisit> {

        @Override
        public int compare(PlanningVisit a, PlanningVisit b) {
            // Smaller demand sorts first and equal demand falls back to id. For example, demands 3
            // and 5 put the 3 first, and two visits of demand 4 are ordered by id.
            return Comparator.comparingInt(PlanningVisit::getDemand).thenComparingLong(PlanningVisit::getId).compare(a, b);
        }
    }
}
