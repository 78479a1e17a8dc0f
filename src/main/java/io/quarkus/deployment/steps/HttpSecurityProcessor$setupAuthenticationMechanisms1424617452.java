/*
 * Startup task that builds an HttpSecurityRecorder from the HTTP runtime and build-time
 * configuration and sets up basic authentication with it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1424617452 implements StartupTask {
    public HttpSecurityProcessor$setupAuthenticationMechanisms1424617452() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        var recorder = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2), Config.HttpBuildTimeConfig);
        // The result of setupBasicAuth is stored in the shared startup context under the key
        // proxykey31, where later tasks can read it.
        context.putValue("proxykey31", recorder.setupBasicAuth(Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
