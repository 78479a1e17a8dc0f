/*
 * Hands an executor, the shutdown context and a context handler, each read from the
 * StartupContext, to MutinyInfrastructure's configureMutinyInfrastructure. Every value is fetched
 * by key and cast, so each must be stored under its key before this task runs.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit866247078 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        final io.quarkus.mutiny.runtime.MutinyInfrastructure recorder;

        recorder = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        java.util.concurrent.ExecutorService executor;

        // The cast throws ClassCastException if the value stored under "proxykey43" is not an
        // ExecutorService.
        executor = (java.util.concurrent.ExecutorService) context.getValue("proxykey43");
        io.quarkus.runtime.ShutdownContext shutdownContext;

        shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        org.jboss.threads.ContextHandler contextHandler;

        contextHandler = (org.jboss.threads.ContextHandler) context.getValue("proxykey38");
        // The three values are passed in the order executor, shutdown context, context handler.
        recorder.configureMutinyInfrastructure(executor, shutdownContext, contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
