/*
 * Wraps a VehicleEntity so that calls reach Hibernate's proxy interceptor instead of the entity's
 * own fields. Some methods route through ProxyConfiguration.InterceptorDispatcher.intercept:
 * getters, setters, equals, hashCode, clone, toString, the $$_hibernate_read_/write_ accessors for
 * id, name and capacity, writeReplace and getHibernateLazyInitializer. Each passes the receiver, a
 * Method handle cached when the class initializes, the call's arguments, a stub value matching the
 * return type and the current interceptor. Entity-entry linkage and dirty-tracking methods go
 * straight to VehicleEntity. Until $$_hibernate_set_interceptor runs, the interceptor field is
 * null.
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

public class VehicleEntity$HibernateProxy$9K9k4brX extends VehicleEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Null after either constructor; only $$_hibernate_set_interceptor assigns it, and every
    * intercepted method reads it at the moment of the call.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each handle names the VehicleEntity, Object or HibernateProxy method being stood in for, and
    * is what the interceptor receives to tell calls apart.
    */
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method setNameMethod;
   private static final Method getCapacityMethod;
   private static final Method writeIdMethod;
   private static final Method getIdMethod;
   private static final Method setCapacityMethod;
   private static final Method toStringMethod;
   private static final Method equalsMethod;
   private static final Method getNameMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method writeNameMethod;
   private static final Method readIdMethod;
   private static final Method readCapacityMethod;
   private static final Method writeReplaceMethod;
   private static final Method readNameMethod;
   private static final Method writeCapacityMethod;

   public int hashCode() {
      try {
         // 0 serves as the stub for the int result, and the Integer cast unboxes the returned
         // object; a null return would fail with NullPointerException.
         return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // rethrow hands back the dispatcher's throwable unchanged, so checked exceptions escape
         // without being declared; the throw here only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   public boolean equals(Object other) {
      try {
         // The other object is wrapped as the sole argument; false is the stub value for a boolean
         // result.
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

   public long getId() {
      try {
         // For example, a returned Long 42 unboxes to 42; a null return would throw
         // NullPointerException during unboxing.
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getName() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setName(String name) {
      try {
         // Setters return nothing, so the stub is null and whatever intercept returns is dropped;
         // the new name is passed as the single argument.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getCapacity() {
      try {
         return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCapacityMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setCapacity(int capacity) {
      try {
         // The int capacity is autoboxed to Integer in the argument array, so 12 arrives as an
         // Integer holding 12.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setCapacityMethod, new Object[]{capacity}, null, this.$$_hibernate_interceptor);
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
      // These bookkeeping methods never consult the interceptor; they run VehicleEntity's
      // implementation on this proxy object.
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
         // Hibernate's field-access hooks are intercepted in the same way as the public getters
         // and setters, each with its own cached handle.
         return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_id(long id) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_name() {
      try {
         return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_name(String name) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int $$_hibernate_read_capacity() {
      try {
         // The same unboxing rule as getCapacity applies: the stub 0 covers the primitive return,
         // and a null result cannot be unboxed.
         return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readCapacityMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_capacity(int capacity) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCapacityMethod, new Object[]{capacity}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object writeReplace() {
      try {
         // Routed through the HibernateProxy handle, so Java serialization of this proxy asks the
         // interceptor for the replacement object.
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
      // Overwrites any earlier interceptor without a check; the next intercepted call uses the new
      // one.
      this.$$_hibernate_interceptor = interceptor;
   }

   /**
    * Builds a proxy with no interceptor attached.
    */
   public VehicleEntity$HibernateProxy$9K9k4brX() {
   }

   public VehicleEntity$HibernateProxy$9K9k4brX(long id, String name, int capacity) {
      // Forwards the field values to VehicleEntity; the interceptor field still begins as null.
      super(id, name, capacity);
   }

   // Rethrows any throwable unchecked, keeping its original type.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure turns the cast into a no-op, so the throwable leaves with its real type; declaring
      // RuntimeException as the return type lets callers put throw in front.
      throw (T) thrown;
   }

   static {
      // Resolved once at class initialization; if any named method is absent, the JVM reports the
      // failure as ExceptionInInitializerError and later uses of the class fail.
      try {
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // getMethod matches only public methods, including inherited ones, so each name looked up
         // here must be public on VehicleEntity or a supertype.
         setNameMethod = VehicleEntity.class.getMethod("setName", String.class);
         getCapacityMethod = VehicleEntity.class.getMethod("getCapacity");
         writeIdMethod = VehicleEntity.class.getMethod("$$_hibernate_write_id", long.class);
         getIdMethod = VehicleEntity.class.getMethod("getId");
         setCapacityMethod = VehicleEntity.class.getMethod("setCapacity", int.class);
         toStringMethod = VehicleEntity.class.getMethod("toString");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         getNameMethod = VehicleEntity.class.getMethod("getName");
         // Object.clone is protected, which getMethod would not find, hence getDeclaredMethod.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         writeNameMethod = VehicleEntity.class.getMethod("$$_hibernate_write_name", String.class);
         readIdMethod = VehicleEntity.class.getMethod("$$_hibernate_read_id");
         readCapacityMethod = VehicleEntity.class.getMethod("$$_hibernate_read_capacity");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         readNameMethod = VehicleEntity.class.getMethod("$$_hibernate_read_name");
         writeCapacityMethod = VehicleEntity.class.getMethod("$$_hibernate_write_capacity", int.class);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
