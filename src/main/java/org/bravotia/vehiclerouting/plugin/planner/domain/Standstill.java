/*
 * The common shape of vehicles and visits as links in a route chain: each has a location and a
 * following visit.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.InverseRelationShadowVariable;

@PlanningEntity
public interface Standstill {

    PlanningLocation getLocation();

    /**
     * Kept by the solver as the inverse of previousStandstill: the visit whose previousStandstill
     * is this one, or null.
     */
    @InverseRelationShadowVariable(sourceVariableName = "previousStandstill")
    PlanningVisit getNextVisit();

    void setNextVisit(PlanningVisit nextVisit);
}
