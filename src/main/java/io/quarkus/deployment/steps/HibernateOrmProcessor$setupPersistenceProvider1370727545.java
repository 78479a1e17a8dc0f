/*
 * Passes Hibernate ORM's runtime configuration and an empty map to the recorder's
 * setupPersistenceProvider during startup. deploy records the step name and runs deploy_0.
 * deploy_0 rebuilds the same six-entry proxy table as HibernateOrmProcessor$build241564111 and
 * wraps it in a recorder of its own. The configuration comes from a static field, not from the
 * StartupContext, and apart from the step name this task neither reads from nor writes to the
 * context.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0, so it is already in place if the body throws.
        context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        // Same entries as the table in HibernateOrmProcessor$build241564111: six entity names,
        // each with one interface name. This task builds its own copy rather than sharing that
        // one.
        final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies;

        // Pre-generated Hibernate proxy classes, keyed by entity class name
        proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        java.util.Map<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder> mapKey;

        // Keys must be the exact entity class names. A key added twice would keep only the later
        // holder.
        mapKey = new java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey;

        proxyClassDetailsHolderKey = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet;

        // One single-element TreeSet per holder. The holders do not share sets, so changing one
        // holder's interfaces leaves the others untouched.
        aTreeSet = new java.util.TreeSet();
        aTreeSet.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey.setProxyInterfaces(aTreeSet);
        // The stored proxy class name is the key's entity name plus $HibernateProxy$ and a suffix,
        // matching the entries in the build task.
        proxyClassDetailsHolderKey.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$Q5JrEaCW");
        mapKey.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity", proxyClassDetailsHolderKey);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey0;

        proxyClassDetailsHolderKey0 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet0;

        aTreeSet0 = new java.util.TreeSet();
        aTreeSet0.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey0.setProxyInterfaces(aTreeSet0);
        proxyClassDetailsHolderKey0.setClassName("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$61UKVFDu");
        mapKey.put("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity", proxyClassDetailsHolderKey0);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey1;

        proxyClassDetailsHolderKey1 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet1;

        aTreeSet1 = new java.util.TreeSet();
        aTreeSet1.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey1.setProxyInterfaces(aTreeSet1);
        proxyClassDetailsHolderKey1.setClassName("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$9K9k4brX");
        mapKey.put("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity", proxyClassDetailsHolderKey1);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey2;

        proxyClassDetailsHolderKey2 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet2;

        aTreeSet2 = new java.util.TreeSet();
        aTreeSet2.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey2.setProxyInterfaces(aTreeSet2);
        proxyClassDetailsHolderKey2.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$k6Jv0SMX");
        mapKey.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", proxyClassDetailsHolderKey2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey3;

        proxyClassDetailsHolderKey3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet3;

        aTreeSet3 = new java.util.TreeSet();
        aTreeSet3.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey3.setProxyInterfaces(aTreeSet3);
        proxyClassDetailsHolderKey3.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$XPA1lDI1");
        mapKey.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", proxyClassDetailsHolderKey3);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey4;

        proxyClassDetailsHolderKey4 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet4;

        aTreeSet4 = new java.util.TreeSet();
        aTreeSet4.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey4.setProxyInterfaces(aTreeSet4);
        proxyClassDetailsHolderKey4.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$fx5LCgYN");
        mapKey.put("io.quarkus.hibernate.orm.panache.PanacheEntity", proxyClassDetailsHolderKey4);
        // The proxy map is attached before the recorder is constructed from it.
        proxies.setProxies(mapKey);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorderKey;

        // A new recorder for this task, separate from the instances created by the build and start
        // tasks.
        recorderKey = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(proxies);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig runtimeConfig;

        // Read from the static field HibernateOrmRuntimeConfig on the Config class.
        runtimeConfig = io.quarkus.runtime.generated.Config.HibernateOrmRuntimeConfig;
        java.util.Map providerMap;

        // A local, empty, raw HashMap. Nothing is added to it here, so any entries come from
        // setupPersistenceProvider.
        providerMap = new java.util.HashMap();
        // The only call made on the recorder in this task.
        recorderKey.setupPersistenceProvider(runtimeConfig, providerMap);
    }

    /**
     * A new zero-length array on each call, so deploy_0 receives no parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
