/*
 * A startup task that builds the Vert.x execution-context handler from a new VertxCoreRecorder and
 * stores it in the shared StartupContext under proxykey38.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {


    public VertxCoreProcessor$createVertxContextHandlers784870001() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {

        final VertxCoreRecorder recorder = new VertxCoreRecorder();

        context.putValue("proxykey38", recorder.executionContextHandler());
    }

    /**
     * Returns an empty array because this step keeps no intermediate results, and deploy_0 never
     * reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
