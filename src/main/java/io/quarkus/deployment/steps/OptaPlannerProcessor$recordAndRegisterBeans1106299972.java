/*
 * Builds the solver setup for a vehicle-routing problem at startup and publishes it through the
 * shared StartupContext. deploy names the step and calls deploy_0. deploy_0 first stores ten
 * accessor and cloner instances in the context under proxykey70 to proxykey79. It then builds a
 * SolverConfig with the solution class, constraint provider, two entity classes and two phases. It
 * reads those ten values back by the same keys into two maps keyed by class name and hands them,
 * with the config, to OptaPlannerRecorder. The results are stored under proxykey81 and proxykey82,
 * so any step reading those keys must run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig;
import org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType;
import org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig;
import org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig;
import org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig;
import org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig;
import org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner;

/**
 * Startup task with no state of its own; everything it produces is shared only through the
 * StartupContext passed to deploy.
 */
public class OptaPlannerProcessor$recordAndRegisterBeans1106299972 implements StartupTask {
    public OptaPlannerProcessor$recordAndRegisterBeans1106299972() {
    }

    @Override
    public void deploy(StartupContext context) {
        // Sets the step name on the context before deploy_0 runs, so it is already in place for
        // everything deploy_0 does.
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // The args array is always empty, and deploy_0 never reads it.
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Catches every Throwable, including the checked ClassNotFoundException that Class.forName
        // can raise, and rethrows it unchanged.
        try {
            var recorder = new OptaPlannerRecorder();
            // Each accessor or cloner is wrapped in a RuntimeValue and stored under its own key;
            // the same keys are read back further down, so a key changed in one place must be
            // changed in the other.
            var visitListAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
            context.putValue("proxykey70", new RuntimeValue((Object) visitListAccessor));
            var previousStandstillAccessor = new PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
            context.putValue("proxykey71", new RuntimeValue((Object) previousStandstillAccessor));
            var visitIdAccessor = new PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey72", new RuntimeValue((Object) visitIdAccessor));
            var vehicleListAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
            context.putValue("proxykey73", new RuntimeValue((Object) vehicleListAccessor));
            var scoreAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
            context.putValue("proxykey74", new RuntimeValue((Object) scoreAccessor));
            var vehicleIdAccessor = new PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
            context.putValue("proxykey75", new RuntimeValue((Object) vehicleIdAccessor));
            var nextVisitAccessor = new Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
            context.putValue("proxykey76", new RuntimeValue((Object) nextVisitAccessor));
            var vehicleAccessor = new PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
            context.putValue("proxykey77", new RuntimeValue((Object) vehicleAccessor));
            var depotListAccessor = new VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
            context.putValue("proxykey78", new RuntimeValue((Object) depotListAccessor));
            var solutionCloner = new VehicleRoutingSolution$OptaPlanner$SolutionCloner();
            context.putValue("proxykey79", new RuntimeValue((Object) solutionCloner));
            var solverConfig = new SolverConfig();
            // Loads and initializes the solution class through the current thread's context class
            // loader; a missing class raises ClassNotFoundException, which the catch rethrows.
            solverConfig.setSolutionClass(Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true, Thread.currentThread().getContextClassLoader()));
            solverConfig.setDaemon(true);
            // valueOf needs the enum constant's exact name; any other string throws
            // IllegalArgumentException at startup.
            solverConfig.setDomainAccessType(DomainAccessType.valueOf("GIZMO"));
            var scoreDirectorConfig = new ScoreDirectorFactoryConfig();
            scoreDirectorConfig.setInitializingScoreTrend("ONLY_DOWN");
            // The raw Class cast lets the loaded class be passed where a typed constraint-provider
            // class is expected, so its type is not checked here.
            scoreDirectorConfig.setConstraintProviderClass((Class) Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
            solverConfig.setScoreDirectorFactoryConfig(scoreDirectorConfig);
            // Capacity 2 matches the two entity classes added next, in this order: Standstill
            // first, then PlanningVisit.
            var entityClassList = new ArrayList(2);
            var entityClass = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true, Thread.currentThread().getContextClassLoader());
            entityClassList.add(entityClass);
            entityClass = Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true, Thread.currentThread().getContextClassLoader());
            entityClassList.add(entityClass);
            solverConfig.setEntityClassList(entityClassList);
            // Phases run in list order: the construction heuristic first builds an initial
            // solution, then local search improves it.
            var phaseConfigList = new ArrayList(2);
            var constructionHeuristicConfig = new ConstructionHeuristicPhaseConfig();
            constructionHeuristicConfig.setConstructionHeuristicType(ConstructionHeuristicType.valueOf("FIRST_FIT_DECREASING"));
            phaseConfigList.add(constructionHeuristicConfig);
            var localSearchConfig = new LocalSearchPhaseConfig();
            var unionMoveSelectorConfig = new UnionMoveSelectorConfig();
            // All four move selector configs go into one list, so the union selector draws from
            // change, swap, sub-chain change and sub-chain swap moves.
            var moveSelectorList = new ArrayList(4);
            var changeMoveSelectorConfig = new ChangeMoveSelectorConfig();
            moveSelectorList.add(changeMoveSelectorConfig);
            var swapMoveSelectorConfig = new SwapMoveSelectorConfig();
            moveSelectorList.add(swapMoveSelectorConfig);
            var subChainChangeConfig = new SubChainChangeMoveSelectorConfig();
            // Reversing moves are selected for both sub-chain selectors, so a moved or swapped
            // sub-chain may also be placed in reverse order.
            subChainChangeConfig.setSelectReversingMoveToo(true);
            moveSelectorList.add(subChainChangeConfig);
            var subChainSwapConfig = new SubChainSwapMoveSelectorConfig();
            subChainSwapConfig.setSelectReversingMoveToo(true);
            moveSelectorList.add(subChainSwapConfig);
            unionMoveSelectorConfig.setMoveSelectorConfigList(moveSelectorList);
            unionMoveSelectorConfig.setMoveSelectorList(moveSelectorList);
            localSearchConfig.setMoveSelectorConfig(unionMoveSelectorConfig);
            var foragerConfig = new LocalSearchForagerConfig();
            // With an accepted count limit of 1, each local-search step takes the first accepted
            // move instead of evaluating more.
            foragerConfig.setAcceptedCountLimit(1);
            localSearchConfig.setForagerConfig(foragerConfig);
            var acceptorConfig = new LocalSearchAcceptorConfig();
            // A late acceptance size of 200 compares each candidate with the score from 200 steps
            // earlier.
            acceptorConfig.setLateAcceptanceSize(200);
            localSearchConfig.setAcceptorConfig(acceptorConfig);
            phaseConfigList.add(localSearchConfig);
            solverConfig.setPhaseConfigList(phaseConfigList);
            // Keys are fully qualified accessor class names, and values are the RuntimeValue
            // wrappers stored above, fetched back from the context by their keys.
            var memberAccessorMap = new HashMap();
            var value = context.getValue("proxykey70");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList", value);
            value = context.getValue("proxykey71");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill", value);
            value = context.getValue("proxykey72");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id", value);
            value = context.getValue("proxykey73");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList", value);
            value = context.getValue("proxykey74");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score", value);
            value = context.getValue("proxykey75");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id", value);
            value = context.getValue("proxykey76");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit", value);
            value = context.getValue("proxykey77");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle", value);
            value = context.getValue("proxykey78");
            memberAccessorMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList", value);
            // Holds the single solution cloner, keyed by class name in the same way.
            var solutionClonerMap = new HashMap();
            value = context.getValue("proxykey79");
            solutionClonerMap.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner", value);
            // The supplier returned by the recorder is stored as proxykey81, which the static
            // synthetic-bean step reads for its SolverConfig bean.
            context.putValue("proxykey81", recorder.solverConfigSupplier(solverConfig, memberAccessorMap, solutionClonerMap));
            // A default SolverManagerConfig, left unchanged, is stored as proxykey82 for that same
            // bean step.
            context.putValue("proxykey82", recorder.solverManagerConfig(new SolverManagerConfig()));
        }
        catch (Throwable thrown) {
            // rethrow$ never returns normally, so this throw is never reached; it only gives the
            // catch block an ending the language accepts.
            throw rethrow$(thrown);
        }
    }

    /**
     * Always returns a new zero-length array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, bypassing the checked-exception rules
    private static <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
        // The cast to T is unchecked, so the original throwable propagates as-is, keeping its own
        // type.
        throw (T) cause;
    }
}
