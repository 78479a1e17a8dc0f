/*
 * Gathers runtime values from the StartupContext into one map, keyed by bean identifier strings,
 * and passes it to ArcRecorder.initRuntimeSupplierBeans. The values come from steps that stored
 * them earlier, such as the managed executor under proxykey48. It also creates two suppliers of
 * its own, which it first stores and then reads back into the map. This step must therefore run
 * after every step that puts one of the keys it reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new ArcRecorder();
        // The suppliers for proxykey56 and proxykey57 are stored as proxykey85 and proxykey86
        // before the map is built, because the map reads those two keys back.
        context.putValue("proxykey85", recorder.createSupplier(((RuntimeValue) context.getValue("proxykey56"))));
        context.putValue("proxykey86", recorder.createSupplier(((RuntimeValue) context.getValue("proxykey57"))));
        var beans = new HashMap();
        var value = context.getValue("proxykey50");
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", value);
        value = context.getValue("proxykey46");
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey86");
        // Takes the supplier made above from proxykey57, not a value from another step.
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey65");
        beans.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value);
        value = context.getValue("proxykey48");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey85");
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey31");
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", value);
        // This bean takes the raw command-line arguments stored in the context under their own
        // name, not a proxykey.
        value = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", value);
        value = context.getValue("proxykey49");
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", value);
        value = context.getValue("proxykey66");
        beans.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value);
        value = context.getValue("proxykey22");
        beans.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value);
        // All eleven entries are handed over in one call once the map is complete.
        recorder.initRuntimeSupplierBeans(beans);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
