/*
 * Collects four statically initialized values from the StartupContext into a map keyed by bean
 * identifier strings and passes it to ArcRecorder.initStaticSupplierBeans. Two of them, the
 * SolverManagerConfig under proxykey82 and the SolverConfig supplier under proxykey81, are stored
 * by the solver setup step, so that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new ArcRecorder();
        var beans = new HashMap();
        // getValue is called without a check, so whatever is stored under each key, if anything,
        // goes into the map as is.
        var value = context.getValue("proxykey82");
        beans.put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey62");
        beans.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey81");
        beans.put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey27");
        beans.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", value);
        // The map is handed over only after all four entries are in place.
        recorder.initStaticSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
