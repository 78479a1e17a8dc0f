/*
 * Starts the application in two phases that share one StartupContext. The static initializer runs
 * the static-init tasks once, when the class is loaded; doStart then stores the command-line
 * arguments in that context and runs the runtime tasks. Each task reads and writes named values in
 * the context, so it sees only what tasks deployed before it have put there, and the order of the
 * argument lists matters. doStop closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans109901991;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1786202856;
import io.quarkus.deployment.steps.ArcProcessor$generateResources1337887788;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans560149093;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build241564111;
import io.quarkus.deployment.steps.HibernateOrmProcessor$setupPersistenceProvider1370727545;
import io.quarkus.deployment.steps.HibernateOrmProcessor$startPersistenceUnits1868654632;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms1424617452;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1724968330;
import io.quarkus.deployment.steps.MutinyProcessor$runtimeInit866247078;
import io.quarkus.deployment.steps.NarayanaJtaProcessor$build1372480313;
import io.quarkus.deployment.steps.OptaPlannerProcessor$recordAndRegisterBeans1106299972;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection131820800;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic1309620428;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.UndertowBuildStep$boot761526869;
import io.quarkus.deployment.steps.UndertowBuildStep$build767851419;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1183225418;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runs the start-up tasks: the static ones when the class is loaded, the runtime ones on start, each after the tasks
 * whose values it reads.
 */
public class ApplicationImpl extends Application {

    /**
     * Static so that the static initializer can fill it before any instance exists, and doStart
     * and doStop reach the same values later.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        // Marks the start of static init before any task runs, so the measured time covers them.
        Timing.staticInitStarted(false);
        // An exception from any task here stops the remaining ones and surfaces as an
        // ExceptionInInitializerError, so the class fails to load.
        deploy(STARTUP_CONTEXT,
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new OptaPlannerProcessor$recordAndRegisterBeans1106299972(),
                new HibernateOrmProcessor$build241564111(),
                new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new SmallRyeContextPropagationProcessor$buildStatic1309620428(),
                new ArcProcessor$generateResources1337887788(),
                new UndertowBuildStep$build767851419(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans560149093());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Set before the runtime tasks run, so any of them can read the arguments from the
        // context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Each task runs after every task listed above it, with the task that sets up shutdown
        // last; if one throws, the tasks after it and the startup-time report are skipped.
        deploy(STARTUP_CONTEXT,
                new BannerProcessor$recordBanner921118789(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1724968330(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1776260624(),
                new MutinyProcessor$runtimeInit866247078(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new NarayanaJtaProcessor$build1372480313(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1424617452(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new HibernateOrmProcessor$setupPersistenceProvider1370727545(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632(),
                new UndertowBuildStep$boot761526869(),
                new VertxHttpProcessor$openSocket1183225418(),
                new ShutdownListenerBuildStep$setupShutdown1209845420());
        // Reached only after every runtime task has returned, so the reported time covers the
        // whole start.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.12.3.Final",
                "agroal, cdi, hibernate-orm, jdbc-h2, narayana-jta, optaplanner, resteasy, resteasy-jackson, servlet, smallrye-context-propagation, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This name also labels the startup-time report in doStart.
        return "vehicle-routing";
    }

    /**
     * Runs the tasks strictly one after another on the calling thread, with no error handling, so
     * the first failure ends the loop.
     */
    private static void deploy(StartupContext context, StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
    }
}
