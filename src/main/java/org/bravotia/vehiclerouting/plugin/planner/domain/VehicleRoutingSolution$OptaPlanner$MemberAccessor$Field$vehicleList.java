/*
 * Gets and sets VehicleRoutingSolution's vehicleList field directly. The list cast is unchecked,
 * so a list with other element types is stored without error and fails only when an element is
 * read as a PlanningVehicle.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList extends DomainMemberAccessor {

    public VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList() {
        super(VehicleRoutingSolution.class, "vehicleList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((VehicleRoutingSolution) bean).vehicleList;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((VehicleRoutingSolution) bean).vehicleList = (java.util.List<PlanningVehicle>) value;
    }
}
