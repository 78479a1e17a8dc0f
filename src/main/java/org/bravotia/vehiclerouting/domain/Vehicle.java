/*
 * A vehicle with an id, a name and a capacity, plus a default capacity of 10.
 */
package org.bravotia.vehiclerouting.domain;

public record Vehicle(long id, String name, int capacity) {

    public static final int DEFAULT_CAPACITY = 10;
}
