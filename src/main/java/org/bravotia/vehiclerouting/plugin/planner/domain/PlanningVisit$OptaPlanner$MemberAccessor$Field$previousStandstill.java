/*
 * Gets and sets a PlanningVisit's previousStandstill field directly on a bean cast from Object;
 * the setter takes a vehicle or a visit, since both implement Standstill, and also null.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill extends DomainMemberAccessor {

    public PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill() {
        super(PlanningVisit.class, "previousStandstill");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((PlanningVisit) bean).previousStandstill;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((PlanningVisit) bean).previousStandstill = (Standstill) value;
    }
}
