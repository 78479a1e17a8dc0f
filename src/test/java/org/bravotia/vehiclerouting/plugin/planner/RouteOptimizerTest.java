/*
 * Integration tests for RouteOptimizer, which builds RoutePlans from the repository's locations
 * and vehicles. A test fills the repository and calls replan. It collects the plans published to a
 * listener in a blocking queue, and awaitPlan takes plans from the queue until one meets a
 * condition or 30 seconds pass. The repository is emptied before and after each test, and replan
 * runs after the final clear.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.bravotia.vehiclerouting.TestApplication;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.impl.solver.DefaultSolverFactory;

import io.quarkus.arc.Arc;

class RouteOptimizerTest {

    /**
     * Filled by the listener a test registers; the test thread takes plans from it in awaitPlan.
     */
    private final LinkedBlockingQueue<RoutePlan> plans = new LinkedBlockingQueue<>();
    private RoutingRepository repository;
    private RouteOptimizer optimizer;

    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @BeforeEach
    void clearBefore() {
        repository = Arc.container().instance(RoutingRepository.class).get();
        optimizer = Arc.container().instance(RouteOptimizer.class).get();
        repository.clear();
    }

    @AfterEach
    void clearAfter() {
        repository.clear();
        optimizer.replan();
    }

    @Test
    void plansEveryVisitWithinCapacityAndPlansAgainWhenACapacityChanges() throws Exception {
        optimizer.addListener(plans::add);
        // The first location added becomes the plan's depot, and the rest become its visits in the
        // order they were added, as asserted below.
        Location depot = add("50.84673", "4.35247");
        List<Location> visits = List.of(add("51.21989", "4.40346"), add("51.05434", "3.71742"), add("50.87959", "4.70093"),
                add("50.46739", "4.87194"));
        Vehicle small = repository.addVehicle(null, 1);
        Vehicle large = repository.addVehicle(null, 3);

        optimizer.replan();
        // Waits for a plan with all four visits on routes within capacity. Routes follow the order
        // in which the vehicles were added, so the small vehicle carries 1 visit and the large one
        // 3.
        RoutePlan plan = awaitPlan(candidate -> routed(candidate) == 4);
        assertEquals(depot, plan.depot());
        assertEquals(visits, plan.visits());
        assertEquals(1, plan.routes().get(0).visits().size());
        assertEquals(3, plan.routes().get(1).visits().size());

        repository.changeCapacity(small.id(), 4);
        repository.changeCapacity(large.id(), 0);
        optimizer.replan();
        // After the capacities become 4 and 0, only the first route can hold all four visits.
        plan = awaitPlan(candidate -> candidate.routes().get(0).visits().size() == 4);
        assertEquals(4, plan.routes().get(0).vehicle().capacity());
        assertEquals(List.of(), plan.routes().get(1).visits());
        // The reported distance must equal the depot-visits-depot round trip that distance()
        // computes.
        assertEquals(plan.distance(), distance(depot, plan.routes().get(0).visits()));
    }

    @Test
    void withoutLocationsThePlanHasNoDepot() throws Exception {
        Vehicle vehicle = repository.addVehicle(null, 2);
        optimizer.replan();
        // With a vehicle but no location, the plan has no depot and one empty route for the
        // vehicle.
        RoutePlan plan = optimizer.plan();
        assertNull(plan.depot());
        assertEquals(List.of(new RoutePlan.VehicleRoute(vehicle, List.of())), plan.routes());
    }

    @Test
    void theSolverUsesThePreGeneratedCloner() {
        SolverConfig solverConfig = Arc.container().instance(SolverConfig.class).get();
        // The cast exposes the solution descriptor, whose cloner must be the class named below.
        DefaultSolverFactory<?> solverFactory = (DefaultSolverFactory<?>) SolverFactory.create(solverConfig);
        assertInstanceOf(VehicleRoutingSolution$OptaPlanner$SolutionCloner.class,
                solverFactory.getSolutionDescriptor().getSolutionCloner());
    }

    private Location add(String lat, String lng) {
        return repository.addLocation(new BigDecimal(lat), new BigDecimal(lng), lat + "," + lng);
    }

    private static long routed(RoutePlan plan) {
        // Counts visits only on routes within their vehicle's capacity. For example, 2 and 2
        // visits on capacities 1 and 3 give 0 + 2 = 2, so an overloaded plan never reaches 4.
        return plan.routes().stream().filter(route -> route.visits().size() <= route.vehicle().capacity())
                .mapToInt(route -> route.visits().size()).sum();
    }

    private static long distance(Location depot, List<Location> route) {
        // Copies the route and puts the depot first and last. [A, B] becomes [depot, A, B, depot]
        // and sums depot-A, A-B and B-depot; an empty route gives the depot's distance to itself.
        List<Location> stops = new ArrayList<>(route);
        stops.add(0, depot);
        stops.add(depot);
        long distance = 0;
        for (int i = 1; i < stops.size(); i++) {
            distance += stops.get(i - 1).distanceTo(stops.get(i));
        }
        return distance;
    }

    private RoutePlan awaitPlan(Predicate<RoutePlan> wanted) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (System.nanoTime() < deadline) {
            // The one-second poll lets the loop recheck the deadline, and plans that fail the test
            // are dropped.
            RoutePlan plan = plans.poll(1, TimeUnit.SECONDS);
            if (plan != null && wanted.test(plan)) {
                return plan;
            }
        }
        // The message lists visits/capacity for each route of the optimizer's current plan, e.g.
        // [1/1, 3/3].
        throw new AssertionError("No such plan; the last: " + optimizer.plan().routes().stream()
                .map(route -> route.visits().size() + "/" + route.vehicle().capacity()).collect(Collectors.toList()));
    }
}
