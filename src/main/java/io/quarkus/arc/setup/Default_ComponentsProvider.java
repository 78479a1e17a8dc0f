/*
 * Registers every bean the container knows, each as one Bean object holding its class, a factory
 * function and its lookup types. getComponents builds the list: beans made directly from Config
 * values, beans taken from suppliers registered under a fixed id, beans built with no-argument
 * constructors and reflective field injection, and the routing repository, optimizer and REST
 * resources. Factories run only when the container first creates a bean, and they resolve their
 * own dependencies through Arc.container() at that moment, so the order of the list is not a
 * dependency order. All beans are singletons.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.sql.DataSource;
import javax.transaction.TransactionManager;
import javax.transaction.TransactionSynchronizationRegistry;

import org.bravotia.vehiclerouting.plugin.persistence.RoutingRepository;
import org.bravotia.vehiclerouting.plugin.planner.RouteOptimizer;
import org.bravotia.vehiclerouting.plugin.rest.ClearResource;
import org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource;
import org.bravotia.vehiclerouting.plugin.rest.DemoResource;
import org.bravotia.vehiclerouting.plugin.rest.LocationResource;
import org.bravotia.vehiclerouting.plugin.rest.RouteEventResource;
import org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource;
import org.bravotia.vehiclerouting.plugin.rest.VehicleResource;
import org.hibernate.Session;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;

/**
 * The beans of this application: the ones the start-up tasks, the Quarkus runtime and the service look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // The factory reads Config.HibernateOrmRuntimeConfig when the bean is first created, not
        // when this list is built.
        beans.add(new Bean<>(JPAConfig.class, ctx -> new JPAConfig(Config.HibernateOrmRuntimeConfig)));
        beans.add(injected(TransactionSessions.class));
        beans.add(new Bean<>(TransactionManager.class,
                ctx -> com.arjuna.ats.jta.TransactionManager.transactionManager()));
        beans.add(new Bean<>(TransactionSynchronizationRegistry.class, ctx -> new TransactionSynchronizationRegistryImple()));
        // TransactionManager, TransactionSynchronizationRegistry and DataSourceSupport are
        // resolved inside the factory, so they are created on demand the first time DataSources
        // is, wherever they sit in this list; the interceptors arrive as an Instance selected with
        // the Any qualifier, covering every AgroalPoolInterceptor bean.
        beans.add(new Bean<>(DataSources.class, ctx -> new DataSources(Config.DataSourcesBuildTimeConfig,
                Config.DataSourcesRuntimeConfig, Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                instance(TransactionManager.class), instance(TransactionSynchronizationRegistry.class),
                instance(DataSourceSupport.class), Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE))));
        beans.add(new Bean<>(CurrentVertxRequest.class, ctx -> new CurrentVertxRequest()));
        beans.add(new Bean<>(OptaPlannerRuntimeConfig.class, ctx -> Config.OptaPlannerRuntimeConfig));
        // These beans come from suppliers registered under the given id, and that id also becomes
        // the bean's identifier.
        beans.add(synthetic(DataSourceSupport.class,
                "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c"));
        beans.add(synthetic(SolverConfig.class,
                "org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c"));
        beans.add(synthetic(SolverManagerConfig.class,
                "org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c"));
        beans.add(synthetic(Session.class, "org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
        Bean<AgroalDataSource> dataSource = synthetic(AgroalDataSource.class,
                "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        // Widens the lookup types beyond the default pair of the class and Object, so the data
        // source is also found when asked for as a plain DataSource.
        dataSource.types = Set.of(AgroalDataSource.class, DataSource.class, Object.class);
        beans.add(dataSource);

        beans.add(new Bean<>(RoutingRepository.class,
                ctx -> new RoutingRepository(instance(Session.class), instance(TransactionManager.class))));
        Bean<RouteOptimizer> optimizer = new Bean<>(RouteOptimizer.class, ctx -> new RouteOptimizer(
                instance(RoutingRepository.class), instance(SolverConfig.class), instance(SolverManagerConfig.class)));
        // Closes the optimizer, and with it its solver manager, when the container destroys the
        // bean.
        optimizer.destroy = RouteOptimizer::close;
        beans.add(optimizer);
        for (Class<?> resource : List.of(LocationResource.class, VehicleResource.class, ClearResource.class, DemoResource.class,
                ServerInfoResource.class, DataSetDownloadResource.class, RouteEventResource.class)) {
            beans.add(injected(resource));
        }
        // Only beans are supplied; the other collections and the map passed to Components are
        // empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * Resolves the bean of that type through the running container at call time.
     */
    private static <T> T instance(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /**
     * A bean made by its no-argument constructor, with its {@link Inject} fields set.
     */
    private static <T> Bean<T> injected(Class<T> type) {
        // Creates the object through its declared no-argument constructor, then fills the injected
        // fields before the container sees it.
        return new Bean<>(type, ctx -> inject(type.cast(Reflections.newInstance(type, new Class<?>[0], new Object[0]))));
    }

    /**
     * Only fields declared by the bean's own class are looked at, not inherited ones. A field of
     * type Instance gets a container selection of the raw type of its first type argument, so
     * Instance<Foo> selects Foo; a raw Instance field fails the cast to ParameterizedType. Every
     * other field gets the resolved bean of its declared type, written through Reflections by
     * class and field name.
     */
    private static <T> T inject(T bean) {
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                Object value = field.getType() == Instance.class
                        ? Arc.container().select(Reflections.getRawType(
                                ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]))
                        : instance(field.getType());
                Reflections.writeField(bean.getClass(), field.getName(), bean, value);
            }
        }
        return bean;
    }

    private static <T> Bean<T> synthetic(Class<T> type, String id) {
        // If no supplier is registered under id when the bean is first created, the map lookup
        // gives null and the call fails with a NullPointerException.
        Bean<T> bean = new Bean<>(type, ctx -> type.cast(ArcRecorder.supplierMap.get(id).get()));
        bean.identifier = id;
        return bean;
    }

    /**
     * The one bean implementation behind every entry: the identifier defaults to the class name
     * and the types to the class plus Object, and the helper methods may overwrite identifier,
     * types and destroy right after construction.
     */
    static final class Bean<T> implements InjectableBean<T> {

        private final Class<T> type;
        private final Function<CreationalContext<T>, T> factory;
        private String identifier;
        private Set<Type> types;
        private Consumer<T> destroy;

        Bean(Class<T> type, Function<CreationalContext<T>, T> factory) {
            this.type = type;
            this.factory = factory;
            this.identifier = type.getName();
            this.types = Set.of(type, Object.class);
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return factory.apply(creationalContext);
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            // Goes through the active singleton context, which calls create on first use and
            // returns that same instance afterwards.
            return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
        }

        @Override
        public void destroy(T instance, CreationalContext<T> creationalContext) {
            // The optional destroy hook runs before the creational context is released.
            if (destroy != null) {
                destroy.accept(instance);
            }
            creationalContext.release();
        }
    }
}
