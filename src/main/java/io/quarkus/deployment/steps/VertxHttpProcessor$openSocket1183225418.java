/*
 * Opens the HTTP server at startup. deploy_0 reads a Vert.x supplier, the shutdown context, a bean
 * container, an executor and a routing handler that earlier steps stored in the startup context.
 * It builds and finalizes the router with that handler on every route, then starts the server. It
 * also publishes the graceful-shutdown handler in the startup context under its own key. Because
 * of this, the step depends on the earlier steps having run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1183225418 implements StartupTask {
    public VertxHttpProcessor$openSocket1183225418() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // The build-time HTTP config goes in directly and the runtime one is wrapped in a
            // RuntimeValue, both read from Config.
            var recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
            var vertx = (Supplier<Vertx>) context.getValue("proxykey46");
            var shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            // The router must exist before finalizeRouter and createMutinyRouter, since both take
            // it.
            RuntimeValue<Router> router = recorder.initializeRouter(vertx);
            var gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
            // Stored before finalizeRouter, which also receives this same handler.
            context.putValue("proxykey110", gracefulShutdownFilter);
            var undertowHandler = (Handler<RoutingContext>) context.getValue("proxykey108");
            // Every route gets the handler read just above, the launch mode is fixed to NORMAL and
            // the root path is "/".
            recorder.finalizeRouter((BeanContainer) context.getValue("proxykey93"), route -> route.handler(undertowHandler), new ArrayList(), vertx, Config.LiveReloadConfig, Optional.empty(), router, recorder.createMutinyRouter(router), "/", LaunchMode.valueOf("NORMAL"), false, null, gracefulShutdownFilter, Config.ShutdownConfig, (ExecutorService) context.getValue("proxykey43"));
            // The server starts only after the router is finalized, with the event-loop thread
            // count computed from the Vert.x configuration.
            recorder.startServer(vertx, shutdownContext, LaunchMode.valueOf("NORMAL"), false, true, new VertxCoreRecorder().calculateEventLoopThreads(Config.VertxConfiguration), new ArrayList(), false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
