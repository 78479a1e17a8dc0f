/*
 * Embeddable composite key made of a from-id and a to-id. It is Serializable and compares by
 * value, as JPA expects of an embedded id.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class DistanceKey implements Serializable {

    private long fromId;

    private long toId;

    protected DistanceKey() {
        // for JPA
    }

    public DistanceKey(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    long getFromId() {
        return fromId;
    }

    long getToId() {
        return toId;
    }

    /**
     * Direction matters: keys (1, 2) and (2, 1) are not equal, so each direction has its own
     * entity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistanceKey)) {
            return false;
        }
        DistanceKey other = (DistanceKey) o;
        return fromId == other.fromId && toId == other.toId;
    }

    /**
     * Hashes the same two fields that equals compares, so equal keys get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fromId, toId);
    }
}
