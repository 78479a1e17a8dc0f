/*
 * Startup task that sets its step name, then builds an AgroalRecorder and stores the supplier it
 * returns for the data source named "<default>", read with the runtime data source config, in the
 * startup context for later lookup by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // The parameter array is empty, and deploy_0 never reads it.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object parameters[]) {
        AgroalRecorder recorder = new AgroalRecorder();
        String dataSourceName = "<default>";
        // Registers the default data source supplier under its proxy key
        startupContext.putValue("proxykey22", recorder.agroalDataSourceSupplier(dataSourceName, Config.DataSourcesRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
