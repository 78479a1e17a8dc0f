/*
 * Turns the stored locations and vehicles into a planning problem, hands it to an OptaPlanner
 * SolverManager, and converts each solution back into a RoutePlan. replan numbers each problem,
 * and publish accepts plans only for the current number, so when a new problem replaces one still
 * being solved, late results of the old one are dropped. The latest accepted plan is kept for
 * plan() and passed to every listener. The first stored location is the depot; every other one is
 * a visit.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.RoutePlan;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningDepot;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningLocation;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;
import org.optaplanner.core.api.solver.SolverManager;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;

/**
 * Plans the routes of the stored vehicles through the stored locations, and plans again from scratch each time they
 * change. Every new plan, and every better one the solver finds, goes to the listeners.
 */
public class RouteOptimizer {

    /**
     * With every visit weighing one, a vehicle's capacity is the number of visits it can take.
     */
    private static final int VISIT_DEMAND = 1;

    private final RoutingRepository repository;
    private final SolverManager<VehicleRoutingSolution, Long> solverManager;
    /**
     * Copy-on-write, so listeners can be added while publish is iterating.
     */
    private final List<Consumer<RoutePlan>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Changed only while holding the listeners lock, the same lock publish reads it under.
     */
    private long problemId;
    /**
     * Volatile so plan() sees the latest accepted plan without taking a lock.
     */
    private volatile RoutePlan plan = RoutePlan.EMPTY;

    public RouteOptimizer(RoutingRepository repository, SolverConfig solverConfig, SolverManagerConfig solverManagerConfig) {
        this.repository = repository;
        this.solverManager = SolverManager.create(solverConfig, solverManagerConfig);
    }

    public RoutePlan plan() {
        return plan;
    }

    public void addListener(Consumer<RoutePlan> listener) {
        listeners.add(listener);
    }

    public synchronized void replan() {
        // Stops the solve of the previous problem before a new one is numbered.
        solverManager.terminateEarly(problemId);
        long id;
        synchronized (listeners) {
            // Taking the listeners lock means a publish already under way finishes first, and any
            // later publish under the old number is ignored.
            id = ++problemId;
        }
        List<Location> locations = repository.locations();
        Map<Long, Vehicle> vehicles = new LinkedHashMap<>();
        repository.vehicles().forEach(vehicle -> vehicles.put(vehicle.id(), vehicle));
        if (locations.isEmpty()) {
            // Without locations there is no depot, so each vehicle gets an empty route and the
            // solver is not started.
            publish(id, new RoutePlan(0, null, List.of(), vehicles.values().stream()
                    .map(vehicle -> new RoutePlan.VehicleRoute(vehicle, List.of())).collect(Collectors.toList())));
            return;
        }
        Map<Long, Location> locationsById = locations.stream().collect(Collectors.toMap(Location::id, Function.identity()));
        Map<Long, Map<Long, Long>> distances = repository.distances();
        List<PlanningLocation> planningLocations = locations.stream()
                .map(location -> new PlanningLocation(location.id(), distances.getOrDefault(location.id(), Map.of())))
                .collect(Collectors.toList());
        PlanningDepot depot = new PlanningDepot(planningLocations.get(0));
        List<PlanningVehicle> vehicleList = vehicles.values().stream()
                .map(vehicle -> new PlanningVehicle(vehicle.id(), vehicle.capacity(), depot))
                .collect(Collectors.toList());
        List<PlanningVisit> visitList = planningLocations.subList(1, planningLocations.size()).stream()
                .map(location -> new PlanningVisit(location.getId(), location, VISIT_DEMAND))
                .collect(Collectors.toList());
        VehicleRoutingSolution solution = new VehicleRoutingSolution(List.of(depot), vehicleList, visitList);
        Function<VehicleRoutingSolution, RoutePlan> toPlan = planned -> toPlan(planned, locationsById, vehicles);
        // The unsolved problem is published at once, so listeners see the new locations and
        // vehicles before the solver has found anything.
        publish(id, toPlan.apply(solution));
        if (!vehicleList.isEmpty() && !visitList.isEmpty()) {
            // The solver runs only with at least one vehicle and one visit; each better solution
            // it finds is converted and published under this problem's id.
            solverManager.solveAndListen(id, problem -> solution, best -> publish(id, toPlan.apply(best)));
        }
    }

    public synchronized void close() {
        solverManager.terminateEarly(problemId);
        solverManager.close();
    }

    /**
     * Listeners run while the lock is held, so a slow listener also delays the next replan.
     */
    private void publish(long id, RoutePlan newPlan) {
        synchronized (listeners) {
            if (id == problemId) {
                plan = newPlan;
                listeners.forEach(listener -> listener.accept(newPlan));
            }
        }
    }

    /**
     * Each route runs from the vehicle's location through its visits in chain order and back, so a
     * vehicle without visits adds 0, as distanceTo gives 0 for the same id. For example 5000 to A,
     * 3000 from A to B and 4000 back adds 12000.
     */
    private static RoutePlan toPlan(VehicleRoutingSolution solution, Map<Long, Location> locations, Map<Long, Vehicle> vehicles) {
        long distance = 0;
        List<RoutePlan.VehicleRoute> routes = new ArrayList<>();
        for (PlanningVehicle vehicle : solution.getVehicleList()) {
            List<Location> route = new ArrayList<>();
            PlanningLocation last = vehicle.getLocation();
            for (PlanningVisit visit = vehicle.getNextVisit(); visit != null; visit = visit.getNextVisit()) {
                route.add(locations.get(visit.getId()));
                distance += last.distanceTo(visit.getLocation());
                last = visit.getLocation();
            }
            distance += last.distanceTo(vehicle.getLocation());
            routes.add(new RoutePlan.VehicleRoute(vehicles.get(vehicle.getId()), route));
        }
        Location depot = locations.get(solution.getDepotList().get(0).getLocation().getId());
        return new RoutePlan(distance, depot, solution.getVisitList().stream().map(visit -> locations.get(visit.getId()))
                .collect(Collectors.toList()), routes);
    }
}
