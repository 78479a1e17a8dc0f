/*
 * A place given by an id, a latitude and longitude in degrees and a description, which can measure
 * its distance to another place.
 */
package org.bravotia.vehiclerouting.domain;

import java.math.BigDecimal;

public record Location(long id, BigDecimal lat, BigDecimal lng, String description) {

    private static final double EARTH_RADIUS_METERS = 6_371_000;

    /**
     * The air (great-circle) distance in meters.
     */
    public long distanceTo(Location other) {
        double lat1 = Math.toRadians(lat.doubleValue());
        double lat2 = Math.toRadians(other.lat.doubleValue());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(other.lng.doubleValue() - lng.doubleValue());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        // Haversine formula on a sphere of radius 6371 km, rounded to whole meters: points one
        // degree of latitude apart come out at about 111195.
        return Math.round(2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a)));
    }
}
