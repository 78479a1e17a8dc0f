/*
 * Stands in for a LocationEntity so that calls on it reach a Hibernate proxy interceptor instead
 * of the entity's own code. Each intercepted method hands the same five things to
 * ProxyConfiguration.InterceptorDispatcher.intercept: the receiver, a Method handle cached in the
 * static initializer, its arguments packed into an Object array, a stub value and the interceptor
 * field. The intercepted methods are equals, hashCode, clone, toString, the four getters, the
 * $$_hibernate_read_/write_ accessors, writeReplace and getHibernateLazyInitializer. The
 * ManagedEntity and dirty-tracking methods skip the interceptor and call the superclass directly.
 * The interceptor must be installed through $$_hibernate_set_interceptor before intercepted calls
 * can reach it.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;
import java.math.BigDecimal;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class LocationEntity$HibernateProxy$61UKVFDu extends LocationEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Read fresh on every intercepted call, so replacing it through $$_hibernate_set_interceptor
    * affects only later calls; both constructors leave it null.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * These handles are resolved once in the static initializer and tell the interceptor which call
    * is being dispatched; a getter's handle names the LocationEntity method, not the override
    * here.
    */
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getDescriptionMethod;
   private static final Method writeDescriptionMethod;
   private static final Method readDescriptionMethod;
   private static final Method writeIdMethod;
   private static final Method equalsMethod;
   private static final Method cloneMethod;
   private static final Method writeLongitudeMethod;
   private static final Method hashCodeMethod;
   private static final Method readLatitudeMethod;
   private static final Method readIdMethod;
   private static final Method getLongitudeMethod;
   private static final Method readLongitudeMethod;
   private static final Method getIdMethod;
   private static final Method toStringMethod;
   private static final Method writeReplaceMethod;
   private static final Method writeLatitudeMethod;
   private static final Method getLatitudeMethod;

   public int hashCode() {
      try {
         // The fourth argument, 0, is the stub value for the primitive int result; the (Integer)
         // cast unboxes whatever intercept returns, so a null result would surface as a
         // NullPointerException here.
         return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // Whatever the dispatcher throws, checked or not, leaves this method with its type
         // unchanged; the throw keyword only tells the compiler this path does not fall through.
         throw rethrow(thrown);
      }
   }

   public boolean equals(Object other) {
      try {
         // The compared object travels as the single element of the argument array, and false is
         // the stub for the boolean result.
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         // A CloneNotSupportedException from the interceptor passes through rethrow with its own
         // type, matching this method's throws clause.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   long getId() {
      try {
         // Unboxing the Long result follows the same rule as hashCode: 0L is the stub, and a null
         // return would throw NullPointerException.
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   BigDecimal getLatitude() {
      try {
         // Reference-typed results use null as the stub value.
         return (BigDecimal) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLatitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   BigDecimal getLongitude() {
      try {
         return (BigDecimal) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLongitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   String getDescription() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String toString() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object $$_hibernate_getEntityInstance() {
      // Entity-entry links and dirty-tracking calls bypass the interceptor and run the
      // LocationEntity implementation against this proxy object itself.
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
   }

   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   public long $$_hibernate_read_id() {
      try {
         // The $$_hibernate_read_ and write_ accessors are dispatched like the getters, each
         // paired with its own cached handle.
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_id(long id) {
      try {
         // The long id is boxed to Long inside the argument array; nothing comes back, so the stub
         // is null and the result is discarded.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public BigDecimal $$_hibernate_read_latitude() {
      try {
         return (BigDecimal) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLatitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_latitude(BigDecimal latitude) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLatitudeMethod, new Object[]{latitude}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public BigDecimal $$_hibernate_read_longitude() {
      try {
         return (BigDecimal) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLongitudeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_longitude(BigDecimal longitude) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLongitudeMethod, new Object[]{longitude}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_description() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_description(String description) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object writeReplace() {
      try {
         // writeReplace is dispatched through the HibernateProxy handle, so Java serialization of
         // the proxy also goes through the interceptor.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(
                 this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // A plain field store with no check; passing null returns the proxy to the state both
      // constructors leave it in.
      this.$$_hibernate_interceptor = interceptor;
   }

   /**
    * Leaves the interceptor null; it must be supplied afterwards through
    * $$_hibernate_set_interceptor.
    */
   public LocationEntity$HibernateProxy$61UKVFDu() {
   }

   public LocationEntity$HibernateProxy$61UKVFDu(long id, BigDecimal latitude, BigDecimal longitude, String description) {
      // Field values go to LocationEntity's constructor; the interceptor still starts out null.
      super(id, latitude, longitude, description);
   }

   // Rethrows any throwable unchecked, keeping its original type.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it never fails and the original throwable
      // propagates; the RuntimeException return type lets callers write throw rethrow(...),
      // although no value is ever returned.
      throw (T) thrown;
   }

   static {
      // Runs once when the class initializes. A failed lookup is rethrown, and because a static
      // initializer cannot end abruptly with a non-Error exception, the JVM wraps it in
      // ExceptionInInitializerError and the class cannot be used.
      try {
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // getDeclaredMethod is used for the four package-private getters because getMethod finds
         // only public members; it searches LocationEntity alone, so those getters must be
         // declared there.
         getDescriptionMethod = LocationEntity.class.getDeclaredMethod("getDescription");
         writeDescriptionMethod = LocationEntity.class.getMethod("$$_hibernate_write_description", String.class);
         readDescriptionMethod = LocationEntity.class.getMethod("$$_hibernate_read_description");
         writeIdMethod = LocationEntity.class.getMethod("$$_hibernate_write_id", long.class);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         // clone is protected in Object, so it too needs getDeclaredMethod.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         writeLongitudeMethod = LocationEntity.class.getMethod("$$_hibernate_write_longitude", BigDecimal.class);
         hashCodeMethod = Object.class.getMethod("hashCode");
         readLatitudeMethod = LocationEntity.class.getMethod("$$_hibernate_read_latitude");
         readIdMethod = LocationEntity.class.getMethod("$$_hibernate_read_id");
         getLongitudeMethod = LocationEntity.class.getDeclaredMethod("getLongitude");
         readLongitudeMethod = LocationEntity.class.getMethod("$$_hibernate_read_longitude");
         getIdMethod = LocationEntity.class.getDeclaredMethod("getId");
         toStringMethod = LocationEntity.class.getMethod("toString");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         writeLatitudeMethod = LocationEntity.class.getMethod("$$_hibernate_write_latitude", BigDecimal.class);
         getLatitudeMethod = LocationEntity.class.getDeclaredMethod("getLatitude");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
