/*
 * Registers proxy classes for six persistent types, then builds the Hibernate ORM recorder around
 * that registry. For each type it creates a ProxyClassDetailsHolder holding a sorted set with the
 * single interface org.hibernate.proxy.HibernateProxy and the proxy's class name. It then maps the
 * type's class name to that holder. The map must be complete and set on PreGeneratedProxies before
 * the recorder is constructed, because the recorder receives the registry in its constructor. Once
 * the recorder exists, its session-factory and session suppliers for the default persistence unit
 * are stored in the shared StartupContext under two keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object parameters[]) {
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Pre-generated proxy class details, keyed by entity class name
        HashMap proxyMap = new HashMap<>();
        // Each block follows the same pattern: a new holder, its interface set, its proxy class
        // name, and then a put keyed by the type's class name. Adding a type means adding one more
        // such block before setProxies.
        PreGeneratedProxies.ProxyClassDetailsHolder distanceEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps interface names sorted and unique. With one name added, the set holds
        // just that name.
        TreeSet distanceEntityInterfaces = new TreeSet<>();
        String distanceEntityInterface = "org.hibernate.proxy.HibernateProxy";
        distanceEntityInterfaces.add(distanceEntityInterface);
        distanceEntityHolder.setProxyInterfaces(distanceEntityInterfaces);
        // The proxy class name is the type's class name followed by $HibernateProxy$ and a suffix,
        // which is kept exactly as written.
        String distanceEntityProxyName = "org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$Q5JrEaCW";
        distanceEntityHolder.setClassName(distanceEntityProxyName);
        String distanceEntityName = "org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity";
        // HashMap.put replaces the value for an existing key, so two blocks with the same type
        // name would leave only the later holder.
        proxyMap.put(distanceEntityName, distanceEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder locationEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet locationEntityInterfaces = new TreeSet<>();
        String locationEntityInterface = "org.hibernate.proxy.HibernateProxy";
        locationEntityInterfaces.add(locationEntityInterface);
        locationEntityHolder.setProxyInterfaces(locationEntityInterfaces);
        String locationEntityProxyName = "org.bravotia.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$61UKVFDu";
        locationEntityHolder.setClassName(locationEntityProxyName);
        String locationEntityName = "org.bravotia.vehiclerouting.plugin.persistence.LocationEntity";
        proxyMap.put(locationEntityName, locationEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vehicleEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet vehicleEntityInterfaces = new TreeSet<>();
        String vehicleEntityInterface = "org.hibernate.proxy.HibernateProxy";
        vehicleEntityInterfaces.add(vehicleEntityInterface);
        vehicleEntityHolder.setProxyInterfaces(vehicleEntityInterfaces);
        String vehicleEntityProxyName = "org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$9K9k4brX";
        vehicleEntityHolder.setClassName(vehicleEntityProxyName);
        String vehicleEntityName = "org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity";
        proxyMap.put(vehicleEntityName, vehicleEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet distanceKeyInterfaces = new TreeSet<>();
        String distanceKeyInterface = "org.hibernate.proxy.HibernateProxy";
        distanceKeyInterfaces.add(distanceKeyInterface);
        distanceKeyHolder.setProxyInterfaces(distanceKeyInterfaces);
        String distanceKeyProxyName = "org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$k6Jv0SMX";
        distanceKeyHolder.setClassName(distanceKeyProxyName);
        String distanceKeyName = "org.bravotia.vehiclerouting.plugin.persistence.DistanceKey";
        proxyMap.put(distanceKeyName, distanceKeyHolder);
        // The two Panache base types get holders as well, which brings the map to six entries, one
        // per block.
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityBaseInterfaces = new TreeSet<>();
        String panacheEntityBaseInterface = "org.hibernate.proxy.HibernateProxy";
        panacheEntityBaseInterfaces.add(panacheEntityBaseInterface);
        panacheEntityBaseHolder.setProxyInterfaces(panacheEntityBaseInterfaces);
        String panacheEntityBaseProxyName = "io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$XPA1lDI1";
        panacheEntityBaseHolder.setClassName(panacheEntityBaseProxyName);
        String panacheEntityBaseName = "io.quarkus.hibernate.orm.panache.PanacheEntityBase";
        proxyMap.put(panacheEntityBaseName, panacheEntityBaseHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityInterfaces = new TreeSet<>();
        String panacheEntityInterface = "org.hibernate.proxy.HibernateProxy";
        panacheEntityInterfaces.add(panacheEntityInterface);
        panacheEntityHolder.setProxyInterfaces(panacheEntityInterfaces);
        String panacheEntityProxyName = "io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$fx5LCgYN";
        panacheEntityHolder.setClassName(panacheEntityProxyName);
        String panacheEntityName = "io.quarkus.hibernate.orm.panache.PanacheEntity";
        proxyMap.put(panacheEntityName, panacheEntityHolder);
        // The filled map is handed over once, after all six puts have been made.
        proxies.setProxies(proxyMap);
        // The recorder is built only after the registry is complete, since the suppliers created
        // below come from this recorder.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // Both suppliers use the unit name "<default>", the same name as the default data source
        // entry.
        String sessionFactoryUnitName = "<default>";
        startupContext.putValue("proxykey65", recorder.sessionFactorySupplier(sessionFactoryUnitName));
        String sessionUnitName = "<default>";
        // The session factory supplier and the session supplier are stored under separate keys, so
        // each can be fetched on its own.
        startupContext.putValue("proxykey66", recorder.sessionSupplier(sessionUnitName));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
