/*
 * Gets and sets a PlanningVisit's id field directly on a bean cast from Object; the setter unboxes
 * a Long, so a null value throws NullPointerException.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningVisit$OptaPlanner$MemberAccessor$Field$id extends DomainMemberAccessor {

    public PlanningVisit$OptaPlanner$MemberAccessor$Field$id() {
        super(PlanningVisit.class, "id");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((PlanningVisit) bean).id;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((PlanningVisit) bean).id = (Long) value;
    }
}
