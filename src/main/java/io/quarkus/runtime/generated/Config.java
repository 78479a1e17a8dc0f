/*
 * Builds one SmallRyeConfig when the class first loads and registers it with QuarkusConfigFactory.
 * It then creates each config root and fills its fields by reflection from that config. root
 * derives the key prefix from the @ConfigRoot name, fill walks the declared fields and recurses
 * into @ConfigGroup types, and converter picks a converter for each field type. Both fill and
 * converter read the shared static config, so it must be built before the first root is filled.
 * Because every root is a static final field set in one static block, touching any one of them
 * loads all of them.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the start-up tasks and beans read, filled from application.properties, the system properties,
 * the environment and the {@link ConfigItem} defaults. Named maps (named data sources, persistence units, log
 * categories...) stay empty.
 */
public class Config {

    public static final ThreadPoolConfig ThreadPoolConfig;
    public static final VertxConfiguration VertxConfiguration;
    public static final LogConfig LogConfig_2;
    public static final LogBuildTimeConfig LogBuildTimeConfig;
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static final BannerRuntimeConfig BannerRuntimeConfig;
    public static final ShutdownConfig ShutdownConfig;
    public static final HttpConfiguration HttpConfiguration_2;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final LiveReloadConfig LiveReloadConfig;
    public static final ServletRuntimeConfig ServletRuntimeConfig_2;
    public static final DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static final DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static final DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static final DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static final HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    public static final TransactionManagerConfiguration TransactionManagerConfiguration;
    public static final OptaPlannerRuntimeConfig OptaPlannerRuntimeConfig;

    private static final SmallRyeConfig config;

    static {
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        ThreadPoolConfig = root(new ThreadPoolConfig());
        VertxConfiguration = root(new VertxConfiguration());
        LogConfig_2 = root(new LogConfig());
        LogBuildTimeConfig = root(new LogBuildTimeConfig());
        ConsoleRuntimeConfig = root(new ConsoleRuntimeConfig());
        BannerRuntimeConfig = root(new BannerRuntimeConfig());
        ShutdownConfig = root(new ShutdownConfig());
        HttpConfiguration_2 = root(new HttpConfiguration());
        HttpBuildTimeConfig = root(new HttpBuildTimeConfig());
        LiveReloadConfig = root(new LiveReloadConfig());
        ServletRuntimeConfig_2 = root(new ServletRuntimeConfig());
        DataSourcesBuildTimeConfig = root(new DataSourcesBuildTimeConfig());
        DataSourcesRuntimeConfig = root(new DataSourcesRuntimeConfig());
        DataSourcesJdbcBuildTimeConfig = root(new DataSourcesJdbcBuildTimeConfig());
        DataSourcesJdbcRuntimeConfig = root(new DataSourcesJdbcRuntimeConfig());
        HibernateOrmRuntimeConfig = root(new HibernateOrmRuntimeConfig());
        TransactionManagerConfiguration = root(new TransactionManagerConfiguration());
        OptaPlannerRuntimeConfig = root(new OptaPlannerRuntimeConfig());
    }

    private static <T> T root(T root) {
        String name = root.getClass().getAnnotation(ConfigRoot.class).name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = hyphenate(root.getClass().getSimpleName().replaceFirst("(Runtime|BuildTime)?Config(uration)?$", ""));
        }
        fill("quarkus." + name, root);
        return root;
    }

    private static void fill(String prefix, Object group) {
        for (Field field : group.getClass().getDeclaredFields()) {
            // Only non-static, non-final, non-synthetic fields are filled; the rest keep whatever
            // the constructor set.
            if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // A field without @ConfigItem is named as if it had the hyphenated default.
            String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            // Example: under quarkus.http, field hostEnabled becomes quarkus.http.host-enabled.
            // ELEMENT_NAME keeps hostEnabled, an explicit name is appended as given, and PARENT
            // reuses the prefix itself, which puts the group's keys directly at the enclosing
            // level.
            String key = name.equals(ConfigItem.PARENT) ? prefix
                    : prefix + "." + (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? hyphenate(field.getName())
                            : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name);
            try {
                field.setAccessible(true);
                Class<?> type = field.getType();
                // Groups are built with their public no-argument constructor and filled
                // recursively under this field's key before being assigned.
                if (type.isAnnotationPresent(ConfigGroup.class)) {
                    Object value = type.getConstructor().newInstance();
                    fill(key, value);
                    field.set(group, value);
                } else if (type == Map.class) {
                    field.set(group, new LinkedHashMap<>());
                } else {
                    // Precedence: a configured value first, then the @ConfigItem default converted
                    // by the same converter, then Optional.empty or an empty List or Set. Any
                    // other field without a value keeps its Java default: null, zero or false.
                    Converter<?> converter = converter(field.getGenericType(), field.getAnnotation(ConvertWith.class));
                    Optional<?> value = config.getOptionalValue(key, converter);
                    if (value.isPresent()) {
                        field.set(group, value.get());
                    } else if (item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        field.set(group, converter.convert(item.defaultValue()));
                    } else if (type == Optional.class) {
                        field.set(group, Optional.empty());
                    } else if (type == List.class || type == Set.class) {
                        field.set(group, type == List.class ? new ArrayList<>() : new HashSet<>());
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read the configuration " + key, e);
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type, ConvertWith convertWith) throws ReflectiveOperationException {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type parameter = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        // @ConvertWith is used only at a non-parameterized type. For Optional<String>, it converts
        // the String, and the Optional wrapper comes from Converters.
        if (convertWith != null && parameter == null) {
            return convertWith.value().getConstructor().newInstance();
        } else if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(parameter, convertWith));
        } else if (raw == List.class) {
            // List fields collect into ArrayList and Set fields into HashSet, matching the empty
            // collections fill assigns when no value exists.
            return Converters.newCollectionConverter(converter(parameter, convertWith), ArrayList::new);
        } else if (raw == Set.class) {
            return Converters.newCollectionConverter(converter(parameter, convertWith), HashSet::new);
        }
        // Any other type uses the converter registered with the shared config, and
        // requireConverter throws when none is registered.
        return config.requireConverter(raw);
    }

    /**
     * Example: createTarget becomes create-target, and HTTPServer becomes http-server, because the
     * second pattern splits an acronym from the capitalized word after it.
     */
    private static String hyphenate(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").replaceAll("([A-Z])([A-Z][a-z])", "$1-$2").toLowerCase();
    }
}
