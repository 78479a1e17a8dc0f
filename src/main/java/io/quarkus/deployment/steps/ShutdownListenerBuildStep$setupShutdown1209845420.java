/*
 * Creates a ShutdownRecorder from the generated shutdown config and gives it a one-element
 * listener list built from the context value under proxykey110.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {
    public ShutdownListenerBuildStep$setupShutdown1209845420() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var config = Config.ShutdownConfig;
        var recorder = new ShutdownRecorder(config);
        var listeners = new ArrayList(1);
        // proxykey110 must already be in the context; the value is added as is, with no cast or
        // null check.
        var listener = context.getValue("proxykey110");
        listeners.add(listener);
        // The list holds exactly one listener, matching its capacity of 1.
        recorder.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
