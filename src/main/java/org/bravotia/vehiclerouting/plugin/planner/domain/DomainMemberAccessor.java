/*
 * Base for accessors that describe a planning-domain member by its declaring class and name. The
 * constructor resolves the name once to a reflective member, and the type, generic type and
 * annotation methods all read from that member.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.optaplanner.core.impl.domain.common.accessor.gizmo.AbstractReadWriteGizmoMemberAccessor;

/**
 * Describes the member that a pre-generated accessor reads and writes directly: a field, or a getter with its setter.
 */
abstract class DomainMemberAccessor extends AbstractReadWriteGizmoMemberAccessor {

    private final Class<?> declaringClass;
    private final String name;
    private final AnnotatedElement member;

    DomainMemberAccessor(Class<?> declaringClass, String name) {
        this.declaringClass = declaringClass;
        this.name = name;
        AnnotatedElement found;
        try {
            found = declaringClass.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            try {
                // No field of that name is declared by this class itself, so a public getter is
                // tried, found even when inherited: the name capacity looks for getCapacity. An
                // empty name fails at charAt with StringIndexOutOfBoundsException.
                found = declaringClass.getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            } catch (NoSuchMethodException noGetter) {
                throw new IllegalStateException("No field or getter " + name + " on " + declaringClass, noGetter);
            }
        }
        this.member = found;
    }

    @Override
    public Class<?> getDeclaringClass() {
        return declaringClass;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class<?> getType() {
        return member instanceof Field ? ((Field) member).getType() : ((Method) member).getReturnType();
    }

    @Override
    public Type getGenericType() {
        return member instanceof Field ? ((Field) member).getGenericType() : ((Method) member).getGenericReturnType();
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        // Reads from the field, or from the getter when no field was declared, so only that one
        // member's annotations count.
        return member.getAnnotation(annotationClass);
    }

    @Override
    public <T extends Annotation> T[] getDeclaredAnnotationsByType(Class<T> annotationClass) {
        return member.getDeclaredAnnotationsByType(annotationClass);
    }
}
