/*
 * Starts the Undertow server as a startup task. It reads the HTTP and servlet runtime settings
 * from Config, wraps the HTTP settings in a RuntimeValue for the recorder, and passes the recorder
 * the shutdown context, the executor and the deployment manager that must already sit in the
 * shared startup context. The started server value is stored under proxykey108 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {


    public UndertowBuildStep$boot761526869() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        try {
            // deploy declares no checked exceptions, so anything checked from deploy_0 is rethrown
            // unchecked with its own type rather than wrapped.
            this.deploy_0(startupContext, this.$quarkus$createArray());
        } catch (Exception thrown) {
            throw rethrow(thrown);
        }
    }

    public void deploy_0(StartupContext context, Object[] results) throws Exception {

        final HttpConfiguration httpConfig = Config.HttpConfiguration_2;
        final UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue(httpConfig));
        List handlerWrappers = new ArrayList();
        final ServletRuntimeConfig servletConfig = Config.ServletRuntimeConfig_2;
        // proxykey106 is filled by bootServletContainer in the build task, so that task has to run
        // first. The handler wrapper list is passed empty.
        context.putValue("proxykey108", recorder.startUndertow((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (ExecutorService) context.getValue("proxykey43"), (DeploymentManager) context.getValue("proxykey106"), handlerWrappers, servletConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets the throwable leave unchanged.
        throw (T) thrown;
    }
}
