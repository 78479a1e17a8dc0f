/*
 * Gets and sets a PlanningVisit's vehicle field directly on a bean cast from Object; a value that
 * is not a PlanningVehicle fails with ClassCastException, while null is stored as is.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle extends DomainMemberAccessor {

    public PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle() {
        super(PlanningVisit.class, "vehicle");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((PlanningVisit) bean).vehicle;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((PlanningVisit) bean).vehicle = (PlanningVehicle) value;
    }
}
