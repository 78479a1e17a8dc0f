/*
 * Startup step that installs blocking-operation control. deploy names the step on the startup
 * context, then deploy_0 builds a one-element detector list from VertxCoreRecorder and hands it to
 * BlockingOperationRecorder.control. The argument array is always empty and deploy_0 ignores it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new BlockingOperationRecorder();
        var detectors = new ArrayList(1);
        detectors.add(new VertxCoreRecorder().detector());
        recorder.control(detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
