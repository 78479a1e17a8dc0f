/*
 * Startup task that wraps the banner runtime config in a RuntimeValue and hands it to a
 * BannerRecorder. It then stores the supplier that recorder builds from the fixed banner text in
 * the startup context under a key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Set before deploy_0 so this step name is current while the recorder runs.
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object parameters[]) {
        BannerRuntimeConfig bannerConfig = Config.BannerRuntimeConfig;
        RuntimeValue configValue = new RuntimeValue(bannerConfig);
        BannerRecorder recorder = new BannerRecorder(configValue);
        // Passed unchanged to the recorder; the embedded \n escapes separate its lines.
        String bannerText = "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        startupContext.putValue("proxykey29", recorder.provideBannerSupplier(bannerText));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
