/*
 * Builds the servlet deployment that the server later runs, as a startup task that fills the
 * shared startup context. It lists the static files and their folders, creates a deployment at
 * path "/" with UTF-8 encoding, and then adds to that deployment the RESTEasy filter with its
 * dispatcher mappings, servlet init parameters, a handlers extension and a session listener. Each
 * call after createDeployment reads the deployment back from the context under proxykey101. The
 * last calls boot the container and store the deployment manager and a servlet context supplier
 * for later tasks. The bean container under proxykey93 must be in the context before this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

public class UndertowBuildStep$build767851419 implements StartupTask {


    public UndertowBuildStep$build767851419() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        // No try block is needed here, because deploy_0 catches every Throwable itself and
        // rethrows it unchecked.
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    /**
     * Every call that changes the deployment runs between createDeployment and
     * bootServletContainer. Moving one before the put under proxykey101 would read that key before
     * it is filled, and moving one after the boot would change a deployment that has already been
     * booted.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        try {
            // In this task the recorder wraps an empty RuntimeValue. The boot task builds its own
            // recorder around the HTTP configuration.
            final RuntimeValue httpConfigValue = new RuntimeValue();
            final UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(httpConfigValue);
            // Holds paths of static files, relative to the resource root, that the deployment is
            // told exist. The 128 add calls below fill it. As a HashSet it keeps each path once
            // and has no order, so the order of the calls does not matter.
            final Set<String> staticResources = new HashSet<String>();

            // Each entry is a full path with its folder prefix, and every prefix used here, such
            // as static/media, static/js, static/css or assets/images, has a matching entry in
            // knownDirectories.
            staticResources.add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            staticResources.add("static/media/pfbg_768@2x.0099dea3.jpg");
            staticResources.add("static/media/overpass-heavy.196bf61d.ttf");
            staticResources.add("static/media/pficon.f907e666.ttf");
            staticResources.add("static/media/fa-solid-900.80c404ff.ttf");
            staticResources.add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            staticResources.add("service-worker.js");
            staticResources.add("static/media/overpass-extralight.7a42efd1.ttf");
            staticResources.add("static/media/overpass-thin.94f49172.woff");
            staticResources.add("static/media/overpass-italic.6a8cb294.eot");
            staticResources.add("static/media/overpass-mono-bold.75f6145e.woff");
            staticResources.add("static/media/background-filter.2a736c5d.svg");
            staticResources.add("static/media/overpass-light-italic.df98f835.ttf");
            staticResources.add("static/media/overpass-bold.d031db25.woff2");
            staticResources.add("static/media/fa-solid-900.27603739.svg");
            staticResources.add("static/media/overpass-mono-regular.96c8503e.eot");
            staticResources.add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            staticResources.add("if_big_house-home_2222740.png");
            staticResources.add("asset-manifest.json");
            staticResources.add("static/media/overpass-bold-italic.a3014aca.woff2");
            staticResources.add("static/media/RedHatDisplay-Medium.3efbce15.woff");
            staticResources.add("static/media/overpass-regular.f3dbad81.ttf");
            staticResources.add("static/media/RedHatDisplay-Regular.b7abb289.eot");
            staticResources.add("static/js/2.4837e935.chunk.js.LICENSE.txt");
            staticResources.add("static/media/RedHatDisplay-Medium.ef579f02.eot");
            staticResources.add("static/media/overpass-light.f3914c0c.ttf");
            staticResources.add("static/css/2.89a56f3b.chunk.css");
            staticResources.add("static/media/RedHatText-Medium.24cf08a2.woff");
            staticResources.add("static/media/overpass-mono-light.326c58fb.eot");
            staticResources.add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            staticResources.add("static/media/RedHatDisplay-Bold.0743d535.eot");
            staticResources.add("static/media/overpass-thin.964a9d1d.eot");
            staticResources.add("static/media/overpass-extralight-italic.85914371.woff2");
            staticResources.add("static/media/overpass-mono-semibold.404c69d4.woff");
            staticResources.add("static/media/overpass-mono-light.3be32ac5.ttf");
            staticResources.add("static/media/pfbg_992@2x.1423e11e.jpg");
            staticResources.add("static/media/pficon.4f40e753.eot");
            staticResources.add("static/media/RedHatText-Regular.1fe9936f.eot");
            staticResources.add("static/css/2.89a56f3b.chunk.css.map");
            staticResources.add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            staticResources.add("static/css/main.da27e9ba.chunk.css");
            staticResources.add("static/media/overpass-italic.5f705c0e.ttf");
            staticResources.add("static/media/overpass-heavy.7fe4082d.eot");
            staticResources.add("static/media/overpass-mono-regular.88c46de6.ttf");
            staticResources.add("static/media/pfbg_768.c9839717.jpg");
            staticResources.add("static/media/overpass-heavy.33b983b6.woff2");
            staticResources.add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            staticResources.add("static/media/overpass-extrabold-italic.83caef4a.woff");
            staticResources.add("static/js/main.ab94a1e2.chunk.js.map");
            staticResources.add("static/media/overpass-extralight.453031be.eot");
            staticResources.add("static/media/overpass-regular.02d9e0ef.woff2");
            staticResources.add("static/media/overpass-mono-bold.433b5c73.eot");
            staticResources.add("static/media/overpass-heavy-italic.9a846a97.woff");
            staticResources.add("static/media/fa-solid-900.5dc01cfc.woff2");
            staticResources.add("static/media/overpass-bold-italic.ad84fcd4.eot");
            staticResources.add("static/media/overpass-extralight.86fd9ea3.woff");
            staticResources.add("static/media/overpass-italic.f45ba39e.woff2");
            staticResources.add("static/media/overpass-extrabold.5174bc0e.ttf");
            staticResources.add("static/media/pfbg_576@2x.b48e77bc.jpg");
            staticResources.add("static/media/overpass-light-italic.5b90b726.woff");
            staticResources.add("static/media/overpass-semibold-italic.e244fb96.woff");
            staticResources.add("static/media/overpass-thin.69bb205a.ttf");
            staticResources.add("static/media/overpass-light-italic.6715ec5e.woff2");
            staticResources.add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            staticResources.add("static/media/overpass-extrabold.b184d3d7.eot");
            staticResources.add("static/media/overpass-italic.0010a44b.woff");
            staticResources.add("static/js/runtime-main.c7df7055.js.map");
            staticResources.add("static/media/pficon.7382cd2e.woff2");
            staticResources.add("static/media/overpass-light.b065f905.eot");
            staticResources.add("static/media/overpass-semibold.5ee7acc2.eot");
            staticResources.add("static/media/pficon.f45433f4.svg");
            staticResources.add("static/media/RedHatDisplay-Regular.c3950820.woff");
            staticResources.add("static/media/pficon.efcb4963.woff");
            staticResources.add("static/media/overpass-extralight-italic.07d68df8.ttf");
            staticResources.add("if_big_house-home_2222740_shadow.png");
            staticResources.add("static/css/main.da27e9ba.chunk.css.map");
            staticResources.add("index.html");
            staticResources.add("static/media/overpass-light-italic.14564a08.eot");
            staticResources.add("static/media/overpass-bold-italic.a7525e62.ttf");
            staticResources.add("static/media/pfbg_576.85341a9c.jpg");
            staticResources.add("static/media/overpass-heavy.42aa590b.woff");
            staticResources.add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            staticResources.add("static/media/overpass-semibold.aabbde80.ttf");
            staticResources.add("static/media/fa-solid-900.2e302fa4.eot");
            staticResources.add("static/media/RedHatText-Regular.4e6142a1.woff");
            staticResources.add("static/media/overpass-mono-bold.525102cd.ttf");
            staticResources.add("static/media/overpass-mono-semibold.b430c0bc.eot");
            staticResources.add("static/media/pfbg_2000.4f598944.jpg");
            staticResources.add("static/media/RedHatText-Medium.8c35089c.eot");
            staticResources.add("static/media/overpass-light.c97e1959.woff2");
            staticResources.add("static/media/overpass-thin-italic.16380cc4.woff2");
            staticResources.add("static/media/RedHatDisplay-Bold.7f65e7c7.woff");
            staticResources.add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            staticResources.add("static/media/overpass-extralight.c5791995.woff2");
            staticResources.add("static/media/overpass-mono-regular.cf00f67f.woff");
            staticResources.add("static/media/fa-solid-900.a8eedaad.woff");
            staticResources.add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            staticResources.add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            staticResources.add("favicon.ico");
            staticResources.add("static/js/runtime-main.c7df7055.js");
            staticResources.add("static/media/overpass-extrabold.6e768ba3.woff2");
            staticResources.add("static/media/overpass-thin.8c022f6d.woff2");
            staticResources.add("assets/images/optaPlannerLogoDarkBackground200px.png");
            staticResources.add("static/media/overpass-thin-italic.2ad7b693.ttf");
            staticResources.add("static/media/overpass-regular.7b93997b.woff");
            staticResources.add("precache-manifest.5b7f3a355fcabd889b1686ff40cc003b.js");
            staticResources.add("static/media/overpass-mono-regular.052fe015.woff2");
            staticResources.add("static/media/pfbg_1200.04bbcd23.jpg");
            staticResources.add("static/media/overpass-regular.7053cc87.eot");
            staticResources.add("static/media/overpass-extrabold.1168ce1e.woff");
            staticResources.add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            staticResources.add("static/media/overpass-semibold.ec228a39.woff");
            staticResources.add("static/media/overpass-mono-light.d34d136b.woff2");
            staticResources.add("static/media/overpass-semibold.ca834120.woff2");
            staticResources.add("static/js/main.ab94a1e2.chunk.js");
            staticResources.add("static/media/overpass-thin-italic.a452cd38.eot");
            staticResources.add("static/js/2.4837e935.chunk.js.map");
            staticResources.add("static/media/overpass-light.3875601d.woff");
            staticResources.add("static/js/2.4837e935.chunk.js");
            staticResources.add("static/media/overpass-thin-italic.849bc426.woff");
            staticResources.add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            staticResources.add("static/media/overpass-bold.1be69fa3.eot");
            staticResources.add("static/media/overpass-extralight-italic.5a7110dd.eot");
            staticResources.add("manifest.json");
            staticResources.add("static/media/overpass-bold.03f13d81.ttf");
            staticResources.add("static/media/overpass-heavy-italic.e171c10c.eot");
            staticResources.add("static/media/overpass-mono-light.773ec666.woff");
            staticResources.add("static/media/overpass-bold.c6179bc8.woff");

            // There are seven entries, one for each folder prefix found among the paths above,
            // parents included. For example, static/media/... contributes both static/media and
            // static. The top-level folder of index.html and favicon.ico is listed too.
            final Set<String> knownDirectories = new HashSet<String>();

            knownDirectories.add("");
            knownDirectories.add("static/js");
            knownDirectories.add("static");
            knownDirectories.add("assets");
            knownDirectories.add("assets/images");
            knownDirectories.add("static/media");
            knownDirectories.add("static/css");

            // Creates the deployment named "test" at context path "/" with UTF-8 encoding in
            // NORMAL launch mode and stores it under proxykey101. LaunchMode.valueOf throws
            // IllegalArgumentException for an unknown name, and the catch below rethrows it.
            context.putValue("proxykey101", recorder.createDeployment("test", staticResources, knownDirectories, LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), "/", "UTF-8", null, null, true, null, false));
            // Loads ResteasyFilter by name through the thread's context class loader, initialising
            // the class, and registers it under the filter name "javax.ws.rs.core.Application". A
            // missing class raises ClassNotFoundException, which ends the task through the catch
            // below.
            context.putValue("proxykey103", recorder.registerFilter((RuntimeValue) context.getValue("proxykey101"), "javax.ws.rs.core.Application", Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader()), true, (BeanContainer) context.getValue("proxykey93"), null));
            // The filter is mapped to the servlet named "default" once per dispatcher type. These
            // three calls cover REQUEST, FORWARD and INCLUDE, and there is no mapping for ERROR or
            // ASYNC dispatches.
            recorder.addFilterServletNameMapping((RuntimeValue) context.getValue("proxykey101"), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));
            recorder.addFilterServletNameMapping((RuntimeValue) context.getValue("proxykey101"), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("FORWARD"));
            recorder.addFilterServletNameMapping((RuntimeValue) context.getValue("proxykey101"), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("INCLUDE"));
            // The init parameters below are plain strings on the deployment. Each list value is
            // comma-separated with no spaces, and an added class name follows that form.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey101"), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // Lists 36 provider class names in one string.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey101"), "resteasy.providers", "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
            // Names seven resource classes in full, comma-separated.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey101"), "resteasy.scanned.resources", "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource");
            // Set to false alongside the explicit providers list above, so RESTEasy takes its
            // providers from that list rather than from its built-in set.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey101"), "resteasy.use.builtin.providers", "false");
            // The prefix "/" is the same as the context path given to createDeployment.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey101"), "resteasy.servlet.mapping.prefix", "/");
            // RESTEasy unwraps exceptions of this type and handles their cause instead.
            recorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey101"), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            final UndertowHandlersConfServletExtension extension = new UndertowHandlersConfServletExtension();

            // The extension is added before bootServletContainer, like every other change to the
            // deployment.
            recorder.addServletExtension((RuntimeValue) context.getValue("proxykey101"), extension);
            // HttpSessionContext is loaded by name the same way as the filter and registered as a
            // listener, with the bean container from proxykey93 passed along.
            recorder.registerListener((RuntimeValue) context.getValue("proxykey101"), Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader()), (BeanContainer) context.getValue("proxykey93"));
            // Boots the container from the finished deployment and stores the result under
            // proxykey106. The boot task reads that key as a DeploymentManager when it starts the
            // server, so this task must run before it.
            context.putValue("proxykey106", recorder.bootServletContainer((RuntimeValue) context.getValue("proxykey101"), (BeanContainer) context.getValue("proxykey93"), LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            // The supplier is taken after the boot call and stored under its own key for later
            // tasks.
            context.putValue("proxykey62", recorder.servletContextSupplier());
        } catch (Throwable thrown) {
            // Catching Throwable covers the checked ClassNotFoundException from Class.forName as
            // well as errors. Each is rethrown as is, not wrapped, so the caller sees the original
            // type.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes to deploy_0 as results.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the throwable
        // leaves unchanged. T is inferred as RuntimeException at the call site, so callers need no
        // throws clause. The RuntimeException return type lets them write throw rethrow(...),
        // which the compiler treats as ending the path.
        throw (T) thrown;
    }
}
