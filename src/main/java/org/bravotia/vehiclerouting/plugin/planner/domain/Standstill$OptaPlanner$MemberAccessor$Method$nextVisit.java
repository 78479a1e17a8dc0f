/*
 * Gets and sets a Standstill's next visit through the interface methods rather than a field, so
 * the same accessor serves both vehicles and visits.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class Standstill$OptaPlanner$MemberAccessor$Method$nextVisit extends DomainMemberAccessor {

    public Standstill$OptaPlanner$MemberAccessor$Method$nextVisit() {
        super(Standstill.class, "nextVisit");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Standstill) bean).getNextVisit();
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((Standstill) bean).setNextVisit((PlanningVisit) value);
    }
}
