/*
 * Static-init step for context propagation. It names the step on the startup context, then passes
 * four thread-context providers and an empty extension list to
 * SmallRyeContextPropagationRecorder.configureStaticInit. Nothing is read from or stored in the
 * startup context, and the array from $quarkus$createArray is always empty and unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.undertow.runtime.ServletThreadContextProvider;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic1309620428 implements StartupTask {
    public SmallRyeContextPropagationProcessor$buildStatic1309620428() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new SmallRyeContextPropagationRecorder();
        // Capacity 4 matches the four providers added next, and the recorder receives them in this
        // insertion order.
        var providers = new ArrayList(4);
        providers.add(new ResteasyContextProvider());
        providers.add(new ServletThreadContextProvider());
        providers.add(new ArcContextProvider());
        providers.add(new JtaContextProvider());
        // An empty list, so no extra context-propagation extensions are registered.
        var extensions = new ArrayList(0);
        recorder.configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
