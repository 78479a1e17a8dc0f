/*
 * Unit tests for the constraints of VehicleRoutingConstraintProvider, run through
 * ConstraintVerifier on hand-built planning objects with no solver. Three locations carry fixed
 * distance maps. route() links a vehicle and its visits into the chain the constraints read.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.Map;

import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class VehicleRoutingConstraintProviderTest {

    // depot 0, visits 1 and 2; distances in meters
    private final PlanningLocation depotLocation = new PlanningLocation(0, Map.of(1L, 100L, 2L, 200L));
    /**
     * Each location maps the other ids to distances, and the maps agree both ways: 1 to 2 and 2 to
     * 1 are both 150.
     */
    private final PlanningLocation location1 = new PlanningLocation(1, Map.of(0L, 100L, 2L, 150L));
    private final PlanningLocation location2 = new PlanningLocation(2, Map.of(0L, 200L, 1L, 150L));
    private final PlanningDepot depot = new PlanningDepot(depotLocation);
    private final ConstraintVerifier<VehicleRoutingConstraintProvider, VehicleRoutingSolution> verifier = ConstraintVerifier
            .build(new VehicleRoutingConstraintProvider(), VehicleRoutingSolution.class, Standstill.class, PlanningVisit.class);

    @Test
    void vehicleCapacity() {
        PlanningVehicle vehicle = new PlanningVehicle(1, 2, depot);
        PlanningVisit visit1 = new PlanningVisit(1, location1, 2);
        PlanningVisit visit2 = new PlanningVisit(2, location2, 1);
        route(vehicle, visit1, visit2);
        // Third arguments 2 and 1 sum to 3 against the vehicle's 2, so the penalty is the excess
        // of 1. visit1 alone, at 2, is exactly at capacity and costs 0.
        verifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity).given(vehicle, visit1, visit2).penalizesBy(1);
        route(vehicle, visit1);
        verifier.verifyThat(VehicleRoutingConstraintProvider::vehicleCapacity).given(vehicle, visit1).penalizesBy(0);
    }

    @Test
    void travelDistance() {
        PlanningVehicle vehicle = new PlanningVehicle(1, 10, depot);
        PlanningVisit visit1 = new PlanningVisit(1, location1, 1);
        PlanningVisit visit2 = new PlanningVisit(2, location2, 1);
        route(vehicle, visit1, visit2);
        // The legs depot to 1 (100) and 1 to 2 (150) give 250; the return from 2 to the depot adds
        // 200.
        verifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill).given(vehicle, visit1, visit2)
                .penalizesBy(100 + 150);
        verifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromLastVisitToDepot).given(vehicle, visit1, visit2)
                .penalizesBy(200);
        // With capacity 10 there is no hard penalty, so the soft score is -(250 + 200) = -450.
        verifier.verifyThat().given(vehicle, visit1, visit2).scores(
                HardSoftLongScore.ofSoft(-450));
        // a visit on no route yet costs nothing
        PlanningVisit unassigned = new PlanningVisit(3, location2, 1);
        verifier.verifyThat(VehicleRoutingConstraintProvider::distanceFromPreviousStandstill).given(vehicle, unassigned)
                .penalizesBy(0);
    }

    /** Chains the visits after the vehicle, as the solver does. */
    static void route(PlanningVehicle vehicle, PlanningVisit... visits) {
        // Each visit gets the previous standstill, starting with the vehicle, and the vehicle as
        // its anchor, both set through the accessor classes. The previous standstill's next visit
        // then points to it.
        var previousStandstill = new PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
        var anchor = new PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
        Standstill previous = vehicle;
        for (PlanningVisit visit : visits) {
            previousStandstill.executeSetter(visit, previous);
            anchor.executeSetter(visit, vehicle);
            previous.setNextVisit(visit);
            previous = visit;
        }
        // Ends the chain at the last visit, or at the vehicle when no visit is given, so a link
        // left by an earlier call, such as visit1 to visit2, is dropped.
        previous.setNextVisit(null);
    }
}
