/*
 * Configures context propagation with the executor stored under proxykey43 and the shutdown
 * context. It then builds a managed executor from that same executor and stores it as proxykey48,
 * which the runtime synthetic-bean step reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new SmallRyeContextPropagationRecorder();
        // The ExecutorService casts below throw ClassCastException if proxykey43 holds anything
        // else.
        Object executor = context.getValue("proxykey43");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(((ExecutorService) executor), (ShutdownContext) shutdownContext);
        // Reads proxykey43 again, so it uses the same executor passed to configureRuntime.
        context.putValue("proxykey48", recorder.initializeManagedExecutor(((ExecutorService) context.getValue("proxykey43"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
