/*
 * Builds the default persistence unit's startup description and hands it to Hibernate ORM's
 * HibernateOrmRecorder. deploy records the step name on the context and runs deploy_0. deploy_0
 * first fills a PreGeneratedProxies with six proxy entries and builds one recorder around it. On
 * that single recorder it calls callHibernateFeatureInit, then enlistPersistenceUnit, then
 * initMetadata, in that order. The unit gets a list of six managed class names, a Properties of
 * Hibernate settings, and a QuarkusScanner that lists three model classes. The value returned by
 * initMetadata is stored in the StartupContext under "proxykey68".
 */
package io.quarkus.deployment.steps;

/**
 * The class has no fields; each deploy call builds all of its objects anew, and nothing is kept in
 * this class between calls.
 */
public class HibernateOrmProcessor$build241564111 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already on the context if anything
        // in the body throws.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // $quarkus$createArray yields a zero-length array, so deploy_0 receives no parameters.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Reads nothing from the context; its only effect on it is the single putValue at the end.
     * Every other input is written inline as a literal.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies;

        // Pre-generated Hibernate proxy classes, keyed by entity class name
        proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        java.util.Map<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder> mapKey;

        // Maps each entity class name to its proxy details. The six keys added below are all
        // distinct, so no put replaces another; if a key were added twice, only the later holder
        // would be kept.
        mapKey = new java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey;

        proxyClassDetailsHolderKey = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet;

        // Each holder gets its own TreeSet of interface names, holding one element here. A TreeSet
        // keeps its names sorted, so iteration is alphabetical whatever the insertion order.
        aTreeSet = new java.util.TreeSet();
        aTreeSet.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey.setProxyInterfaces(aTreeSet);
        // The proxy class name is the entity name followed by $HibernateProxy$ and a suffix. The
        // map key on the next line must be exactly the entity name without that tail.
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
        // DistanceKey gets a proxy entry and is among the six managed class names. It is not in
        // the enlisted set or among the scanner's descriptors.
        proxyClassDetailsHolderKey2.setClassName("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$k6Jv0SMX");
        mapKey.put("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey", proxyClassDetailsHolderKey2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolderKey3;

        proxyClassDetailsHolderKey3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.TreeSet aTreeSet3;

        aTreeSet3 = new java.util.TreeSet();
        aTreeSet3.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolderKey3.setProxyInterfaces(aTreeSet3);
        // The two Panache base types get entries of the same shape as the application entities:
        // one interface and one proxy class name each.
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
        // The map is attached only after all six entries are in place, and the recorder built next
        // receives this PreGeneratedProxies.
        proxies.setProxies(mapKey);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorderKey;

        recorderKey = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(proxies);
        // Called with the literal true on the same recorder, before enlistPersistenceUnit and
        // initMetadata.
        recorderKey.callHibernateFeatureInit(true);
        java.util.TreeSet aTreeSet5;

        // Three names, which the TreeSet orders as DistanceEntity, LocationEntity, VehicleEntity.
        // DistanceKey and the Panache types are not included.
        aTreeSet5 = new java.util.TreeSet();
        aTreeSet5.add("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity");
        aTreeSet5.add("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity");
        aTreeSet5.add("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity");
        recorderKey.enlistPersistenceUnit(aTreeSet5);
        java.util.ArrayList arrayListKey;

        // Capacity 1 matches the single QuarkusPersistenceUnitDefinition added further down. This
        // is the definition list given to initMetadata.
        arrayListKey = new java.util.ArrayList(1);
        java.util.ArrayList arrayListKey0;

        // Capacity 6 matches the six names added below. Unlike the enlisted set, this list keeps
        // insertion order and also holds DistanceKey and both Panache types.
        arrayListKey0 = new java.util.ArrayList(6);
        arrayListKey0.add("org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity");
        arrayListKey0.add("org.bravotia.vehiclerouting.plugin.persistence.LocationEntity");
        arrayListKey0.add("org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity");
        arrayListKey0.add("org.bravotia.vehiclerouting.plugin.persistence.DistanceKey");
        arrayListKey0.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        arrayListKey0.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        java.util.Properties propertiesKey;

        // Properties extends Hashtable, so putting a null value would throw NullPointerException.
        // Several values below are enum or Boolean objects rather than strings;
        // Properties.getProperty returns null for those, so they can only be read back with get.
        propertiesKey = new java.util.Properties();
        java.lang.String nullOrdering;

        nullOrdering = "none";
        propertiesKey.put("hibernate.order_by.default_null_ordering", nullOrdering);
        javax.persistence.SharedCacheMode enumKey;

        // Enum valueOf throws IllegalArgumentException unless the name matches a constant exactly.
        // A misspelled name therefore stops this task instead of yielding a default.
        enumKey = javax.persistence.SharedCacheMode.valueOf("ENABLE_SELECTIVE");
        propertiesKey.put("javax.persistence.sharedCache.mode", enumKey);
        java.lang.String dialect;

        dialect = "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect";
        propertiesKey.put("hibernate.dialect", dialect);
        java.lang.Boolean useQueryCache;

        useQueryCache = java.lang.Boolean.TRUE;
        propertiesKey.put("hibernate.cache.use_query_cache", useQueryCache);
        java.lang.String charsetName;

        charsetName = "UTF-8";
        propertiesKey.put("hibernate.hbm2ddl.charset_name", charsetName);
        java.lang.String planCacheMaxSize;

        // Stored as the string "2048", not an Integer, like the numeric "16" for the batch fetch
        // size below.
        planCacheMaxSize = "2048";
        propertiesKey.put("hibernate.query.plan_cache_max_size", planCacheMaxSize);
        org.hibernate.id.SequenceMismatchStrategy enumKey0;

        enumKey0 = org.hibernate.id.SequenceMismatchStrategy.valueOf("NONE");
        propertiesKey.put("hibernate.id.sequence.increment_size_mismatch_strategy", enumKey0);
        java.lang.Boolean useReferenceEntries;

        useReferenceEntries = java.lang.Boolean.TRUE;
        propertiesKey.put("hibernate.cache.use_reference_entries", useReferenceEntries);
        java.lang.Boolean useSecondLevelCache;

        useSecondLevelCache = java.lang.Boolean.TRUE;
        propertiesKey.put("hibernate.cache.use_second_level_cache", useSecondLevelCache);
        java.lang.String ignoreExplicitForJoined;

        ignoreExplicitForJoined = "false";
        propertiesKey.put("hibernate.discriminator.ignore_explicit_for_joined", ignoreExplicitForJoined);
        java.lang.String importFiles;

        importFiles = "";
        propertiesKey.put("hibernate.hbm2ddl.import_files", importFiles);
        java.lang.String batchFetchSize;

        batchFetchSize = "16";
        propertiesKey.put("hibernate.default_batch_fetch_size", batchFetchSize);
        java.lang.String batchFetchStyle;

        batchFetchStyle = "PADDED";
        propertiesKey.put("hibernate.batch_fetch_style", batchFetchStyle);
        javax.persistence.spi.PersistenceUnitTransactionType enumKey1;

        // The JTA transaction type is passed as the fifth argument of the descriptor constructor.
        enumKey1 = javax.persistence.spi.PersistenceUnitTransactionType.valueOf("JTA");
        io.quarkus.hibernate.orm.runtime.boot.RuntimePersistenceUnitDescriptor objectKey;

        // Positional arguments: "<default>" twice, then null, false, the JTA type, two nulls, the
        // six-name list and the properties. The descriptor receives these same list and Properties
        // objects.
        objectKey = new io.quarkus.hibernate.orm.runtime.boot.RuntimePersistenceUnitDescriptor("<default>", "<default>", null, false, enumKey1, null, null, arrayListKey0, propertiesKey);
        java.util.TreeMap treeMapKey;

        // An empty TreeMap, passed as the fifth argument of the definition.
        treeMapKey = new java.util.TreeMap();
        java.util.Optional optionalKey;

        // ofNullable on a non-null literal always gives a present Optional holding "<default>".
        optionalKey = java.util.Optional.ofNullable("<default>");
        java.util.Optional unitNameOptional;

        unitNameOptional = optionalKey;
        io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy enumKey2;

        enumKey2 = io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy.valueOf("NONE");
        java.util.List firstEmptyList;

        // Collections.emptyList returns an immutable list, so adding to firstList or secondList
        // would throw UnsupportedOperationException.
        firstEmptyList = java.util.Collections.emptyList();
        java.util.List firstList;

        firstList = firstEmptyList;
        java.util.List secondEmptyList;

        secondEmptyList = java.util.Collections.emptyList();
        java.util.List secondList;

        secondList = secondEmptyList;
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition objectKey0;

        // Combines the descriptor, the unit name, the NONE multi-tenancy strategy, the first empty
        // list, the empty TreeMap, two false flags and the second empty list, in that order.
        objectKey0 = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition(objectKey, unitNameOptional, enumKey2, firstList, treeMapKey, false, false, secondList);
        arrayListKey.add(objectKey0);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner scanner;

        // The scanner ends up with exactly three class descriptors, all categorized MODEL, and an
        // empty set of package descriptors.
        scanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        java.util.HashSet hashSet0;

        // A HashSet has no fixed iteration order, and it decides duplicates through the
        // descriptors' equals and hashCode.
        hashSet0 = new java.util.HashSet();
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl classDescriptorImplKey;

        classDescriptorImplKey = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization classDescriptorCategorizationKey;

        // Each descriptor looks up MODEL through valueOf separately; all three resolve to the same
        // enum constant.
        classDescriptorCategorizationKey = org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL");
        classDescriptorImplKey.setCategorization(classDescriptorCategorizationKey);
        java.lang.String locationEntityName;

        locationEntityName = "org.bravotia.vehiclerouting.plugin.persistence.LocationEntity";
        classDescriptorImplKey.setName(locationEntityName);
        hashSet0.add(classDescriptorImplKey);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl classDescriptorImplKey0;

        classDescriptorImplKey0 = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization classDescriptorCategorizationKey0;

        classDescriptorCategorizationKey0 = org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL");
        classDescriptorImplKey0.setCategorization(classDescriptorCategorizationKey0);
        java.lang.String vehicleEntityName;

        vehicleEntityName = "org.bravotia.vehiclerouting.plugin.persistence.VehicleEntity";
        classDescriptorImplKey0.setName(vehicleEntityName);
        hashSet0.add(classDescriptorImplKey0);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl classDescriptorImplKey1;

        classDescriptorImplKey1 = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization classDescriptorCategorizationKey1;

        classDescriptorCategorizationKey1 = org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL");
        classDescriptorImplKey1.setCategorization(classDescriptorCategorizationKey1);
        java.lang.String distanceEntityName;

        distanceEntityName = "org.bravotia.vehiclerouting.plugin.persistence.DistanceEntity";
        classDescriptorImplKey1.setName(distanceEntityName);
        hashSet0.add(classDescriptorImplKey1);
        // Set only after all three descriptors have been added.
        scanner.setClassDescriptors(hashSet0);
        java.util.HashSet hashSet1;

        hashSet1 = new java.util.HashSet();
        scanner.setPackageDescriptors(hashSet1);
        java.util.LinkedHashSet aLinkedHashSet;

        // An empty LinkedHashSet, passed as the third argument of initMetadata.
        aLinkedHashSet = new java.util.LinkedHashSet();
        // initMetadata receives the one-element definition list, the scanner and the empty set,
        // and its result is stored under "proxykey68".
        context.putValue("proxykey68", recorderKey.initMetadata(arrayListKey, scanner, aLinkedHashSet));
    }

    /**
     * Returns a new zero-length array on each call. Its length is the number of parameters
     * deploy_0 receives, here zero.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
