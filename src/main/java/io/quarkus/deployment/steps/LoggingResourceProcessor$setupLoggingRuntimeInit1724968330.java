/*
 * Sets up logging once at runtime start as a StartupTask. deploy records the step name on the
 * shared StartupContext, then deploy_0 wraps the console runtime config in a LoggingSetupRecorder
 * and calls initializeLogging. That call gets the runtime and build-time log configs, an empty
 * map, four empty lists, a RuntimeValue read from the context, and the NORMAL launch mode. It
 * depends on a value stored in the context under "proxykey29" before this task runs.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1724968330 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // deploy_0 receives a zero-length array and never reads it.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        final io.quarkus.runtime.logging.LoggingSetupRecorder recorderKey;

        io.quarkus.runtime.console.ConsoleRuntimeConfig aConsoleRuntimeConfig;

        aConsoleRuntimeConfig = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        io.quarkus.runtime.RuntimeValue runtimeValueKey;

        // The console config is wrapped in a RuntimeValue because the recorder's constructor takes
        // it in that form.
        runtimeValueKey = new io.quarkus.runtime.RuntimeValue(aConsoleRuntimeConfig);
        recorderKey = new io.quarkus.runtime.logging.LoggingSetupRecorder(runtimeValueKey);
        io.quarkus.runtime.logging.LogConfig logConfig;

        logConfig = io.quarkus.runtime.generated.Config.LogConfig_2;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig;

        logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        java.util.LinkedHashMap linkedHashMapKey;

        // The map and the four lists below start empty, and nothing in this method fills them
        // before they are handed to the recorder.
        linkedHashMapKey = new java.util.LinkedHashMap();
        java.util.Map levelMap;

        levelMap = linkedHashMapKey;
        java.util.ArrayList arrayListKey;

        arrayListKey = new java.util.ArrayList();
        java.util.List firstList;

        firstList = arrayListKey;
        java.util.ArrayList arrayListKey0;

        arrayListKey0 = new java.util.ArrayList();
        java.util.List secondList;

        secondList = arrayListKey0;
        java.util.ArrayList arrayListKey1;

        arrayListKey1 = new java.util.ArrayList();
        java.util.List thirdList;

        thirdList = arrayListKey1;
        java.util.ArrayList arrayListKey2;

        arrayListKey2 = new java.util.ArrayList();
        java.util.List fourthList;

        fourthList = arrayListKey2;
        java.lang.Object proxyValue;

        proxyValue = context.getValue("proxykey29");
        io.quarkus.runtime.RuntimeValue runtimeValue;

        // If the stored object is not a RuntimeValue, this cast throws ClassCastException and the
        // task stops before logging is set up.
        runtimeValue = (io.quarkus.runtime.RuntimeValue) proxyValue;
        io.quarkus.runtime.LaunchMode enumKey;

        // The launch mode is fixed to NORMAL rather than read from the context.
        enumKey = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        recorderKey.initializeLogging(logConfig, logBuildTimeConfig, levelMap, false, null, firstList, secondList, thirdList, fourthList, runtimeValue, enumKey);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
