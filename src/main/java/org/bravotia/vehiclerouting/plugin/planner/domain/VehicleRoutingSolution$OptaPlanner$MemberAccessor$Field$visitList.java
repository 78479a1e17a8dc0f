/*
 * Gets and sets VehicleRoutingSolution's visitList field directly. The list cast is unchecked, so
 * a list with other element types is stored without error and fails only when an element is read
 * as a PlanningVisit.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList extends DomainMemberAccessor {

    public VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList() {
        super(VehicleRoutingSolution.class, "visitList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((VehicleRoutingSolution) bean).visitList;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((VehicleRoutingSolution) bean).visitList = (java.util.List<PlanningVisit>) value;
    }
}
