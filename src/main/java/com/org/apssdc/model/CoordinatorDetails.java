/*
 * Holds a single coordinator name behind a plain getter and setter, and the name stays null until
 * set.
 */
package com.org.apssdc.model;

public class CoordinatorDetails {
    private String coordinatorName;

    public String getCoordinatorName() {
        return coordinatorName;
    }

    public void setCoordinatorName(String coordinatorName) {
        this.coordinatorName = coordinatorName;
    }
}
