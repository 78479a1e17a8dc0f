/*
 * OptaPlanner planning solution. Depots are problem facts, while vehicles and visits are both
 * planning entities and the value ranges "vehicleRange" and "visitRange" that planning variables
 * can point to. The constructor stores the three lists as given. The score starts null and has no
 * setter.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.List;

import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

@PlanningSolution
public class VehicleRoutingSolution {

    /**
     * Facts are read by the solver but not changed by it.
     */
    @ProblemFactCollectionProperty
    List<PlanningDepot> depotList;
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "vehicleRange")
    List<PlanningVehicle> vehicleList;
    @PlanningEntityCollectionProperty
    @ValueRangeProvider(id = "visitRange")
    List<PlanningVisit> visitList;
    @PlanningScore
    HardSoftLongScore score;

    public VehicleRoutingSolution(List<PlanningDepot> depotList, List<PlanningVehicle> vehicleList,
            List<PlanningVisit> visitList) {
        this.depotList = depotList;
        this.vehicleList = vehicleList;
        this.visitList = visitList;
    }

    public List<PlanningDepot> getDepotList() {
        return depotList;
    }

    public List<PlanningVehicle> getVehicleList() {
        return vehicleList;
    }

    public List<PlanningVisit> getVisitList() {
        return visitList;
    }

    public HardSoftLongScore getScore() {
        return score;
    }
}
