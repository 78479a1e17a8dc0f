/*
 * Keeps locations, vehicles and location-to-location distances in a Hibernate session and turns
 * entities into the immutable domain records. Every public method wraps its work in inTransaction,
 * which begins a JTA transaction, commits on success and rolls back on any exception. Adding a
 * location stores its distances to all earlier locations in both directions, and removing one
 * deletes every distance row that mentions it, so the distance rows follow the stored locations.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.transaction.TransactionManager;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.hibernate.Session;

/**
 * Stores the locations, the vehicles and the distances between the locations, each call in a transaction of its own.
 */
public class RoutingRepository {

    private final Session session;
    private final TransactionManager transactionManager;

    public RoutingRepository(Session session, TransactionManager transactionManager) {
        this.session = session;
        this.transactionManager = transactionManager;
    }

    /**
     * Stores a location and the air distances between it and every other location.
     */
    public Location addLocation(BigDecimal lat, BigDecimal lng, String description) {
        // The other locations are read before the new entity is persisted, so the list excludes it
        // and no distance from a location to itself is stored; with n existing locations this
        // writes 2n distance rows.
        return inTransaction(() -> {
            List<Location> others = queryLocations();
            LocationEntity entity = new LocationEntity(0, lat, lng, description);
            session.persist(entity);
            // The record is read from the entity after persist, and its id is the one the distance
            // keys use.
            Location location = location(entity);
            for (Location other : others) {
                long distance = location.distanceTo(other);
                session.persist(new DistanceEntity(new DistanceKey(location.id(), other.id()), distance));
                session.persist(new DistanceEntity(new DistanceKey(other.id(), location.id()), distance));
            }
            return location;
        });
    }

    public boolean removeLocation(long id) {
        return inTransaction(() -> {
            LocationEntity entity = session.get(LocationEntity.class, id);
            if (entity == null) {
                return false;
            }
            // Rows both from and to the location go first, in one bulk delete, so none is left
            // pointing at a removed location.
            session.createQuery("delete from DistanceEntity d where d.id.fromId = :id or d.id.toId = :id")
                    .setParameter("id", id).executeUpdate();
            session.remove(entity);
            return true;
        });
    }

    /**
     * All locations in the order they were added: the first is the depot.
     */
    public List<Location> locations() {
        return inTransaction(this::queryLocations);
    }

    /**
     * Runs in whatever transaction the caller has open, which lets addLocation call it inside its
     * own; beginning a second JTA transaction on the same thread would fail.
     */
    private List<Location> queryLocations() {
        return session.createQuery("from LocationEntity order by id", LocationEntity.class)
                .getResultStream().map(RoutingRepository::location).collect(Collectors.toList());
    }

    /**
     * The distances in meters, by the id of the location they start from, then by the id of the one they lead to.
     */
    public Map<Long, Map<Long, Long>> distances() {
        // Each stored row becomes one entry, so a pair is present only if it was stored; no
        // location maps to itself, and a location without distances has no inner map.
        return inTransaction(() -> {
            Map<Long, Map<Long, Long>> distances = new HashMap<>();
            for (DistanceEntity entity : session.createQuery("from DistanceEntity", DistanceEntity.class).getResultList()) {
                distances.computeIfAbsent(entity.getId().getFromId(), from -> new HashMap<>())
                        .put(entity.getId().getToId(), entity.getDistance());
            }
            return distances;
        });
    }

    /**
     * Stores a vehicle; without a name it is called after its id.
     */
    public Vehicle addVehicle(String name, int capacity) {
        return inTransaction(() -> {
            VehicleEntity entity = new VehicleEntity(0, name, capacity);
            session.persist(entity);
            // The name comes from the entity's id after persist, for example Vehicle 3, and the
            // managed entity's change is written at commit; an empty name is kept as it is.
            if (name == null) {
                entity.setName("Vehicle " + entity.getId());
            }
            return vehicle(entity);
        });
    }

    public boolean removeVehicle(long id) {
        return inTransaction(() -> {
            VehicleEntity entity = session.get(VehicleEntity.class, id);
            if (entity == null) {
                return false;
            }
            session.remove(entity);
            return true;
        });
    }

    /**
     * Removes the vehicle added last, if there is one.
     */
    public boolean removeAnyVehicle() {
        // The highest id counts as the one added last; with no vehicles the empty stream gives
        // false.
        return inTransaction(() -> session.createQuery("from VehicleEntity order by id desc", VehicleEntity.class)
                .setMaxResults(1).getResultStream().findFirst().map(entity -> {
                    session.remove(entity);
                    return true;
                }).orElse(false));
    }

    public boolean changeCapacity(long id, int capacity) {
        return inTransaction(() -> {
            VehicleEntity entity = session.get(VehicleEntity.class, id);
            if (entity == null) {
                return false;
            }
            // No explicit save: the entity is managed, so the new capacity is written when the
            // transaction commits.
            entity.setCapacity(capacity);
            return true;
        });
    }

    public List<Vehicle> vehicles() {
        return inTransaction(() -> session.createQuery("from VehicleEntity order by id", VehicleEntity.class)
                .getResultStream().map(RoutingRepository::vehicle).collect(Collectors.toList()));
    }

    public void clear() {
        // Distances go before locations; the count from the last delete only satisfies the
        // Supplier and is dropped.
        inTransaction(() -> {
            session.createQuery("delete from DistanceEntity").executeUpdate();
            session.createQuery("delete from LocationEntity").executeUpdate();
            return session.createQuery("delete from VehicleEntity").executeUpdate();
        });
    }

    private static Location location(LocationEntity entity) {
        return new Location(entity.getId(), entity.getLatitude(), entity.getLongitude(), entity.getDescription());
    }

    private static Vehicle vehicle(VehicleEntity entity) {
        return new Vehicle(entity.getId(), entity.getName(), entity.getCapacity());
    }

    /**
     * Begin failures are wrapped at once. Commit sits in the same try as the work, so a failing
     * commit also leads to a rollback, and a failure of the rollback itself is attached as
     * suppressed. Runtime exceptions are rethrown unchanged and checked ones are wrapped in
     * IllegalStateException.
     */
    private <T> T inTransaction(Supplier<T> work) {
        try {
            transactionManager.begin();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot begin a transaction", e);
        }
        try {
            T result = work.get();
            transactionManager.commit();
            return result;
        } catch (Exception e) {
            try {
                transactionManager.rollback();
            } catch (Exception rollbackFailure) {
                e.addSuppressed(rollbackFailure);
            }
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
    }
}
