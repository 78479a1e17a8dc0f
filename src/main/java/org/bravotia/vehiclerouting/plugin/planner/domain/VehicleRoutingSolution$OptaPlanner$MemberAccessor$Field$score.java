/*
 * Gets and sets VehicleRoutingSolution's score field directly. The setter accepts null but throws
 * ClassCastException for any score type other than HardSoftLongScore.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

public class VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score extends DomainMemberAccessor {

    public VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score() {
        super(VehicleRoutingSolution.class, "score");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((VehicleRoutingSolution) bean).score;
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((VehicleRoutingSolution) bean).score = (org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore) value;
    }
}
