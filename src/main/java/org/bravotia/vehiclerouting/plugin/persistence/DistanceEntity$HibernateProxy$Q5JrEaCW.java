/*
 * Lazy proxy subclass of DistanceEntity for Hibernate. Each intercepted method passes four things
 * to ProxyConfiguration.InterceptorDispatcher along with the interceptor field: a Method handle
 * resolved once in the static block, its arguments, and a stub value. While that field is null,
 * the dispatcher returns the stub, or the proxy itself for getHibernateLazyInitializer. Once the
 * field is set, the interceptor decides the result. The managed-entity and dirty-tracking methods
 * skip interception and call the superclass on this instance. Any throwable from a call is
 * rethrown unchecked with its own type.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class DistanceEntity$HibernateProxy$Q5JrEaCW extends DistanceEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Null until $$_hibernate_set_interceptor is called, and read afresh on every intercepted call.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * These handles tell the interceptor which method is being called; all are resolved once in the
    * static block.
    */
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getDistanceMethod;
   private static final Method writeDistanceMethod;
   private static final Method readDistanceMethod;
   private static final Method writeIdMethod;
   private static final Method equalsMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method readIdMethod;
   private static final Method getIdMethod;
   private static final Method toStringMethod;
   private static final Method writeReplaceMethod;

   public int hashCode() {
      try {
         // The stub 0 keeps the Integer cast and unboxing from failing while no interceptor is
         // set.
         return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean equals(Object other) {
      try {
         // The stub is false for the same reason, and the other object goes in as the single
         // argument.
         return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * This overrides a package-private getter, which works only because the proxy lives in
    * DistanceEntity's package.
    */
   DistanceKey getId() {
      try {
         return (DistanceKey) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   long getDistance() {
      try {
         // The stub 0L matches the Long cast; a null stub would make the unboxing throw.
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDistanceMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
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

   /**
    * The managed-entity methods from here on bypass the interceptor. They act on this proxy object
    * itself, even before an interceptor is set.
    */
   public Object $$_hibernate_getEntityInstance() {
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

   public DistanceKey $$_hibernate_read_id() {
      try {
         return (DistanceKey) ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Write methods discard the dispatcher's result, and the value written is the single argument.
    */
   public void $$_hibernate_write_id(DistanceKey id) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public long $$_hibernate_read_distance() {
      try {
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readDistanceMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_distance(long distance) {
      try {
         // The long is boxed into the argument array.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDistanceMethod, new Object[]{distance}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Routed through the interceptor, so Java serialization writes whatever object it returns in
    * place of the proxy.
    */
   public Object writeReplace() {
      try {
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

   /**
    * Until this is called, every intercepted method returns its stub value.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   /**
    * Leaves the inherited id and distance unset, and the interceptor field starts null.
    */
   public DistanceEntity$HibernateProxy$Q5JrEaCW() {
   }

   /**
    * Passes id and distance to the entity constructor, but the interceptor field still starts
    * null.
    */
   public DistanceEntity$HibernateProxy$Q5JrEaCW(DistanceKey id, long distance) {
      super(id, distance);
   }

   // Rethrows any throwable unchecked, keeping its original type.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Any failure escapes the static initializer, where the JVM turns it into
      // ExceptionInInitializerError, so the class cannot load.
      try {
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // getDeclaredMethod is needed for the package-private getDistance and getId and the
         // protected clone, because getMethod finds only public methods.
         getDistanceMethod = DistanceEntity.class.getDeclaredMethod("getDistance");
         writeDistanceMethod = DistanceEntity.class.getMethod("$$_hibernate_write_distance", long.class);
         readDistanceMethod = DistanceEntity.class.getMethod("$$_hibernate_read_distance");
         writeIdMethod = DistanceEntity.class.getMethod("$$_hibernate_write_id", DistanceKey.class);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         readIdMethod = DistanceEntity.class.getMethod("$$_hibernate_read_id");
         getIdMethod = DistanceEntity.class.getDeclaredMethod("getId");
         toStringMethod = DistanceEntity.class.getMethod("toString");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
