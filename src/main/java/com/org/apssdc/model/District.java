/*
 * Describes a district by name, id and owning state id; both ids are primitive longs, so an unset
 * id reads as 0 rather than null.
 */
package com.org.apssdc.model;

public class District {
    private String name;
    private long id;
    private long stateId;

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public long getStateId() {
        return stateId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStateId(long stateId) {
        this.stateId = stateId;
    }

    /**
     * Shows only the name, or null if it was never set.
     */
    @Override
    public String toString() {
        return getName();
    }
}
