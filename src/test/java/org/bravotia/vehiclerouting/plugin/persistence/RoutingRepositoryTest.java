/*
 * Integration tests for RoutingRepository on the running application. Before each test the
 * repository is taken from the Arc container and emptied. Each test then stores locations and
 * vehicles and checks them through the repository or through Hibernate entities. inNewSession
 * wraps a callback in a transaction of its own and commits it, so changes made in the callback,
 * such as a capacity set through a proxy, reach the database.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Map;
import java.util.List;
import java.util.function.Function;

import javax.transaction.TransactionManager;

import org.bravotia.vehiclerouting.TestApplication;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.hibernate.Session;
import org.hibernate.engine.spi.SessionImplementor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;

class RoutingRepositoryTest {

    private RoutingRepository repository;

    @BeforeAll
    static void start() throws Exception {
        TestApplication.start();
    }

    @BeforeEach
    void clear() {
        // The repository is looked up again and emptied before every test, so each test starts
        // from an empty store; the vehicle at vehicles().get(0) further down is the only one.
        repository = Arc.container().instance(RoutingRepository.class).get();
        repository.clear();
    }

    @Test
    void storedLocationAndVehicleAreReadInANewSession() throws Exception {
        Location location = repository.addLocation(new BigDecimal("50.84673"), new BigDecimal("4.35247"), "Brussels");
        // A null name makes the repository name the vehicle after its id, as the next assertion
        // checks.
        Vehicle vehicle = repository.addVehicle(null, 7);
        assertEquals("Vehicle " + vehicle.id(), vehicle.name());

        // The entity is read back through a Session in a separate transaction and checked against
        // the values passed to addLocation.
        LocationEntity locationEntity = inNewSession(session -> session.get(LocationEntity.class, location.id()));
        assertEquals(new BigDecimal("50.84673"), locationEntity.getLatitude());
        assertEquals(new BigDecimal("4.35247"), locationEntity.getLongitude());
        assertEquals("Brussels", locationEntity.getDescription());
        VehicleEntity vehicleEntity = inNewSession(session -> session.get(VehicleEntity.class, vehicle.id()));
        assertEquals(vehicle.name(), vehicleEntity.getName());
        assertEquals(7, vehicleEntity.getCapacity());
    }

    @Test
    void entityProxiesAreThePreGeneratedClasses() throws Exception {
        Location location = repository.addLocation(BigDecimal.ONE, BigDecimal.TEN, "Somewhere");
        Vehicle vehicle = repository.addVehicle("Van", 3);

        // Hibernate 5.6 answers getReference with the enhanced entity itself; its proxy factory makes the proxies
        inNewSession(session -> {
            // Reading getDescription through the proxy checks that it reaches the stored row while
            // the transaction is still open.
            LocationEntity reference = (LocationEntity) proxy(session, LocationEntity.class, location.id());
            assertInstanceOf(LocationEntity$HibernateProxy$61UKVFDu.class, reference);
            assertEquals("Somewhere", reference.getDescription());
            VehicleEntity vehicleReference = (VehicleEntity) proxy(session, VehicleEntity.class, vehicle.id());
            assertInstanceOf(VehicleEntity$HibernateProxy$9K9k4brX.class, vehicleReference);
            assertEquals("Van", vehicleReference.getName());
            // The capacity is set through the proxy, and the commit in inNewSession writes it; the
            // assertion after the callback reads 4 back through the repository.
            vehicleReference.setCapacity(4);
            return null;
        });
        assertEquals(4, repository.vehicles().get(0).capacity());
    }

    /**
     * Walks from the session's factory to the persister's proxy factory and asks it for a proxy of
     * the given id bound to this session.
     */
    private static Object proxy(Session session, Class<?> entityClass, long id) {
        SessionImplementor implementor = session.unwrap(SessionImplementor.class);
        return implementor.getFactory().getMetamodel().entityPersister(entityClass).getEntityMetamodel().getTuplizer()
                .getProxyFactory().getProxy(id, implementor);
    }

    @Test
    void distancesAreStoredBothWaysAndRemovedWithTheirLocation() {
        Location brussels = repository.addLocation(new BigDecimal("50.84673"), new BigDecimal("4.35247"), "Brussels");
        Location antwerp = repository.addLocation(new BigDecimal("51.21989"), new BigDecimal("4.40346"), "Antwerp");
        Location ghent = repository.addLocation(new BigDecimal("51.05434"), new BigDecimal("3.71742"), "Ghent");

        Map<Long, Map<Long, Long>> distances = repository.distances();
        long brusselsAntwerp = distances.get(brussels.id()).get(antwerp.id());
        // Distances are in meters. Brussels to Antwerp is between 41 and 42 km by air, and the
        // reverse entry must hold the same value.
        assertTrue(brusselsAntwerp > 41_000 && brusselsAntwerp < 42_000, "air distance " + brusselsAntwerp);
        assertEquals(brusselsAntwerp, distances.get(antwerp.id()).get(brussels.id()));
        // Ghent has entries only for the other two locations and none for itself.
        assertEquals(2, distances.get(ghent.id()).size());

        assertTrue(repository.removeLocation(antwerp.id()));
        // Removal reports true once, then false for the id that is already gone.
        assertFalse(repository.removeLocation(antwerp.id()));
        distances = repository.distances();
        // After the removal Brussels keeps only its Ghent entry, and Antwerp has no row left.
        assertEquals(Map.of(ghent.id(), distances.get(brussels.id()).get(ghent.id())), distances.get(brussels.id()));
        assertFalse(distances.containsKey(antwerp.id()));
    }

    @Test
    void removesTheVehicleAddedLast() {
        Vehicle first = repository.addVehicle(null, 1);
        repository.addVehicle(null, 2);
        // Removal takes the vehicle added last and leaves the first; once no vehicle is left it
        // returns false.
        assertTrue(repository.removeAnyVehicle());
        assertEquals(List.of(first), repository.vehicles());
        assertTrue(repository.removeAnyVehicle());
        assertFalse(repository.removeAnyVehicle());
    }

    private static <T> T inNewSession(Function<Session, T> work) throws Exception {
        TransactionManager transactionManager = Arc.container().instance(TransactionManager.class).get();
        // The transaction begins before the Session is fetched, so the work runs inside it. The
        // commit in finally runs even when the work throws, e.g. on a failed assertion.
        transactionManager.begin();
        try {
            return work.apply(Arc.container().instance(Session.class).get());
        } finally {
            transactionManager.commit();
        }
    }
}
