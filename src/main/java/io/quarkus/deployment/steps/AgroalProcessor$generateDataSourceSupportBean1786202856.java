/*
 * Describes the application's data sources at startup: one default entry of kind h2 using the
 * org.h2.Driver class, with SSL support left enabled and metrics marked absent. AgroalRecorder
 * turns that description into a supplier, which is stored in the shared StartupContext under a key
 * so other startup tasks can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so it is already in place while this step's
        // work is done.
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object parameters[]) {
        AgroalRecorder recorder = new AgroalRecorder();
        DataSourceSupport support = new DataSourceSupport();
        support.disableSslSupport = false;
        support.mpMetricsPresent = false;
        HashMap entries = new HashMap<>();
        DataSourceSupport.Entry defaultEntry = new DataSourceSupport.Entry();
        defaultEntry.dataSourceName = "<default>";
        defaultEntry.resolvedDbKind = "h2";
        defaultEntry.resolvedDriverClass = "org.h2.Driver";
        defaultEntry.isDefault = true;
        // The map key is the same as dataSourceName, "<default>", so a lookup by data source name
        // finds this entry.
        entries.put("<default>", defaultEntry);
        support.entries = entries;
        // What gets stored is the supplier returned by the recorder, not the DataSourceSupport
        // object itself.
        startupContext.putValue("proxykey27", recorder.dataSourceSupportSupplier(support));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
