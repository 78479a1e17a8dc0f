/*
 * Gets and sets VehicleRoutingSolution's depotList field directly. The list cast is unchecked, so
 * a list with other element types is stored without error and fails only when an element is read
 * as a PlanningDepot.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList extends DomainMemberAccessor {

    public VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList() {
        super(VehicleRoutingSolution.class, "depotList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((VehicleRoutingSolution) bean).depotList;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((VehicleRoutingSolution) bean).depotList = (java.util.List<PlanningDepot>) value;
    }
}
