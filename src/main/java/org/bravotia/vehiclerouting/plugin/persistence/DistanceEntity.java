/*
 * JPA entity holding one distance value under a composite DistanceKey of two location ids. Its
 * getters are package-private, so only this package reads them.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

@Entity
public class DistanceEntity {

    @EmbeddedId
    private DistanceKey id;

    private long distance;

    protected DistanceEntity() {
        // for JPA
    }

    public DistanceEntity(DistanceKey id, long distance) {
        this.id = id;
        this.distance = distance;
    }

    DistanceKey getId() {
        return id;
    }

    long getDistance() {
        return distance;
    }
}
