/*
 * Sets up the runtime executor as a startup step. deploy records the step name, then deploy_0
 * reads the thread pool config and builds an ExecutorRecorder from it. It passes the launch mode
 * and shared context values to setupRunTime and stores the result in the context for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var config = Config.ThreadPoolConfig;
        var recorder = new ExecutorRecorder(config);
        // The shutdown context, thread factory and context handler come from the context under
        // these keys, so they must be stored there before this task runs. The launch mode is fixed
        // to NORMAL.
        context.putValue("proxykey43", recorder.setupRunTime(((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.valueOf("NORMAL"), ((ThreadFactory) context.getValue("proxykey20")), ((ContextHandler) context.getValue("proxykey38"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
