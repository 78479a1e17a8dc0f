/*
 * Starts the bean container during startup, through ArcRecorder and the shared StartupContext. It
 * reads the ShutdownContext from the context, initialises the container, and stores it under a
 * key. It then builds a one-element listener list from a value another task placed in the context,
 * and stores the result of initBeanContainer. The shutdown and listener values must already be in
 * the context before this task runs. The container must also be stored before it is read back for
 * the second call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources1337887788 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            deploy_0(startupContext, $quarkus$createArray());
        } catch (Exception thrown) {
            throw rethrow(thrown);
        }
    }

    public void deploy_0(StartupContext startupContext, Object parameters[]) throws Exception {
        ArcRecorder recorder = new ArcRecorder();
        ShutdownContext shutdownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ArcContainer container = recorder.initContainer(shutdownContext, null);
        startupContext.putValue("proxykey91", container);
        // A capacity of 1 fits the single listener added next.
        ArrayList listeners = new ArrayList(1);
        Object listener = startupContext.getValue("proxykey68");
        listeners.add(listener);
        // Fetches the container by the key it was stored under one step earlier.
        ArcContainer storedContainer = (ArcContainer)startupContext.getValue("proxykey91");
        startupContext.putValue("proxykey93", recorder.initBeanContainer(storedContainer, listeners));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
