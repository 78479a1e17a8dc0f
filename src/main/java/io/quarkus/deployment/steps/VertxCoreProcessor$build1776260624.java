/*
 * A startup task that sets up Vert.x through VertxCoreRecorder, using the runtime
 * VertxConfiguration in NORMAL launch mode. It publishes the configured result and two suppliers
 * into the shared StartupContext, where later tasks can read them by key. deploy sets the step
 * name before it calls deploy_0, so the context names this step while it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {


    public VertxCoreProcessor$build1776260624() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {

        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        final VertxConfiguration config = Config.VertxConfiguration;
        // Passed to the recorder empty, because nothing is added to it here.
        List customizers = new ArrayList();
        // An earlier task must already have stored the ShutdownContext and the ExecutorService
        // under proxykey43. A value of another type under either key makes the cast throw
        // ClassCastException.
        context.putValue("proxykey46", recorder.configureVertx(config, LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), customizers, (ExecutorService) context.getValue("proxykey43")));
        context.putValue("proxykey49", recorder.mainSupplier());
        context.putValue("proxykey50", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
