/*
 * Startup task that configures the JTA transaction manager: it starts from empty default
 * properties, switches the transaction status manager off, applies the node name, default timeout
 * and remaining settings from the transaction manager configuration, and then registers shutdown
 * handling.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

public class NarayanaJtaProcessor$build1372480313 implements StartupTask {
    public NarayanaJtaProcessor$build1372480313() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new NarayanaJtaRecorder();
        var config = Config.TransactionManagerConfiguration;
        recorder.setDefaultProperties(new Properties());
        recorder.disableTransactionStatusManager();
        recorder.setNodeName(config);
        recorder.setDefaultTimeout(config);
        recorder.setConfig(config);
        // The ShutdownContext used is the one the startup context holds under its class name.
        recorder.handleShutdown((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
