/*
 * A location as the planner sees it: an id and a map of distances to other locations.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.util.Map;

public class PlanningLocation {

    private final long id;
    // distances in meters to the other locations, by location id
    private final Map<Long, Long> distanceMap;

    public PlanningLocation(long id, Map<Long, Long> distanceMap) {
        this.id = id;
        this.distanceMap = distanceMap;
    }

    public long getId() {
        return id;
    }

    /**
     * The same id gives 0 without a lookup, so the map need not hold an entry for itself; a
     * missing entry for another id is an error rather than a default.
     */
    public long distanceTo(PlanningLocation other) {
        if (other.id == id) {
            return 0;
        }
        Long distance = distanceMap.get(other.id);
        if (distance == null) {
            throw new IllegalStateException("No distance from location " + id + " to location " + other.id);
        }
        return distance;
    }
}
