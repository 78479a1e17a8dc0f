/*
 * Gets and sets a PlanningVehicle's id field directly on a bean cast from Object; the setter
 * unboxes a Long, so a null value throws NullPointerException.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningVehicle$OptaPlanner$MemberAccessor$Field$id extends DomainMemberAccessor {

    public PlanningVehicle$OptaPlanner$MemberAccessor$Field$id() {
        super(PlanningVehicle.class, "id");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((PlanningVehicle) bean).id;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((PlanningVehicle) bean).id = (Long) value;
    }
}
