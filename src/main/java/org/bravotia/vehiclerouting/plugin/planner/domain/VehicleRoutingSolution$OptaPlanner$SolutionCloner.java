/*
 * Copies a solution so the solver can change the copy's chains without touching the original. A
 * first pass rebuilds every vehicle and visit; a second pass rewires their links to point at the
 * copies instead of the originals.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.solution.cloner.SolutionCloner;

/**
 * Clones the planning entities (vehicles and visits) and the lists that hold them; the depots and locations are shared.
 */
public class VehicleRoutingSolution$OptaPlanner$SolutionCloner implements SolutionCloner<VehicleRoutingSolution> {

    @Override
    public VehicleRoutingSolution cloneSolution(VehicleRoutingSolution original) {
        // Keyed by reference, so each original entity maps to exactly its own copy, whatever
        // equals says.
        Map<Standstill, Standstill> clones = new IdentityHashMap<>();
        List<PlanningVehicle> vehicleList = new ArrayList<>(original.vehicleList.size());
        for (PlanningVehicle vehicle : original.vehicleList) {
            PlanningVehicle clone = new PlanningVehicle(vehicle.id, vehicle.capacity, vehicle.depot);
            clones.put(vehicle, clone);
            vehicleList.add(clone);
        }
        List<PlanningVisit> visitList = new ArrayList<>(original.visitList.size());
        for (PlanningVisit visit : original.visitList) {
            PlanningVisit clone = new PlanningVisit(visit.id, visit.location, visit.demand);
            clones.put(visit, clone);
            visitList.add(clone);
        }
        // Links are copied only after every copy exists, because a visit can point to one that
        // comes later in the list.
        for (PlanningVehicle vehicle : original.vehicleList) {
            // get(null) returns null, so a vehicle without visits keeps a null next visit.
            clones.get(vehicle).setNextVisit((PlanningVisit) clones.get(vehicle.nextVisit));
        }
        for (PlanningVisit visit : original.visitList) {
            PlanningVisit clone = (PlanningVisit) clones.get(visit);
            // A link to an entity that is in neither list also comes back as null.
            clone.previousStandstill = clones.get(visit.previousStandstill);
            clone.nextVisit = (PlanningVisit) clones.get(visit.nextVisit);
            clone.vehicle = (PlanningVehicle) clones.get(visit.vehicle);
        }
        VehicleRoutingSolution clone = new VehicleRoutingSolution(new ArrayList<>(original.depotList), vehicleList, visitList);
        clone.score = original.score;
        return clone;
    }
}
