/*
 * JPA entity for a location, with a database-generated id, latitude and longitude stored as
 * fixed-point decimals, and a free-text description. Its getters are package-private.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class LocationEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;

    /**
     * Precision 8 and scale 5 leave three digits before the point and five after, e.g. 50.84673,
     * so magnitudes reach at most 999.99999.
     */
    @Column(precision = 8, scale = 5)
    private BigDecimal latitude;

    @Column(precision = 8, scale = 5)
    private BigDecimal longitude;

    private String description;

    protected LocationEntity() {
        // for JPA
    }

    public LocationEntity(long id, BigDecimal latitude, BigDecimal longitude, String description) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
    }

    long getId() {
        return id;
    }

    BigDecimal getLatitude() {
        return latitude;
    }

    BigDecimal getLongitude() {
        return longitude;
    }

    String getDescription() {
        return description;
    }
}
