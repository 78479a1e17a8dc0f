/*
 * Runs one startup step: deploy records the step name on the context, then deploy_0 builds a
 * ResteasyInjectorFactoryRecorder and calls its setup method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {
    public ResteasyCommonProcessor$setupResteasyInjection131820800() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new ResteasyInjectorFactoryRecorder();
        // The setup result is stored under this key so that a later startup task sharing the same
        // context can fetch it with getValue.
        context.putValue("proxykey97", recorder.setup());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
