/*
 * Scores a vehicle routing solution with one hard and two soft constraints, each built as a
 * constraint stream over PlanningVisit. The hard constraint penalizes load above each vehicle's
 * capacity. The soft ones charge every visit the distance from its previous standstill and each
 * last visit the distance back to the depot. Together they penalize each route's full length,
 * including the return leg.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.optaplanner.core.api.score.stream.ConstraintCollectors.sum;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;

public class VehicleRoutingConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        return new Constraint[] {
                vehicleCapacity(constraintFactory),
                distanceFromPreviousStandstill(constraintFactory),
                distanceFromLastVisitToDepot(constraintFactory)
        };
    }

    /**
     * Example: a vehicle with capacity 10 whose visits demand 4, 5 and 3 sums to 12 and gets a
     * hard penalty of 2. A sum of exactly 10 fails the filter and is not penalized.
     */
    Constraint vehicleCapacity(ConstraintFactory constraintFactory) {
        return constraintFactory.forEach(PlanningVisit.class)
                .groupBy(PlanningVisit::getVehicle, sum(PlanningVisit::getDemand))
                .filter((vehicle, demand) -> demand > vehicle.getCapacity())
                .penalizeLong(HardSoftLongScore.ONE_HARD, (vehicle, demand) -> demand - vehicle.getCapacity())
                .asConstraint("vehicle capacity");
    }

    /**
     * Applies to every visit, with a penalty equal to the long that distanceFromPreviousStandstill
     * returns. The leg back to the depot is counted separately below.
     */
    Constraint distanceFromPreviousStandstill(ConstraintFactory constraintFactory) {
        return constraintFactory.forEach(PlanningVisit.class)
                .penalizeLong(HardSoftLongScore.ONE_SOFT, PlanningVisit::distanceFromPreviousStandstill)
                .asConstraint("distance from previous standstill");
    }

    /**
     * Only a visit for which isLast is true pays the closing leg, so each route is charged for it
     * once.
     */
    Constraint distanceFromLastVisitToDepot(ConstraintFactory constraintFactory) {
        return constraintFactory.forEach(PlanningVisit.class)
                .filter(PlanningVisit::isLast)
                .penalizeLong(HardSoftLongScore.ONE_SOFT, PlanningVisit::distanceToDepot)
                .asConstraint("distance from last visit to depot");
    }
}
