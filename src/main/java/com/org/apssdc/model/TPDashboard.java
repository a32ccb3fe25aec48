/*
 * Holds four dashboard values with plain accessors: trainer and tccount as String, tcstudents and
 * tcbatches as primitive long.
 */
package com.org.apssdc.model;

public class TPDashboard {

    private String trainer;
    /**
     * Reads 0 when never set, whereas the String fields read null.
     */
    private long tcstudents;
    /**
     * Text, so a caller must parse it before doing arithmetic.
     */
    private String tccount;
    private long tcbatches;

    public String getTrainer() {
        return trainer;
    }

    public void setTrainer(String trainer) {
        this.trainer = trainer;
    }

    public long getTcstudents() {
        return tcstudents;
    }

    public void setTcstudents(long tcstudents) {
        this.tcstudents = tcstudents;
    }

    public String getTccount() {
        return tccount;
    }

    public void setTccount(String tccount) {
        this.tccount = tccount;
    }

    public long getTcbatches() {
        return tcbatches;
    }

    public void setTcbatches(long tcbatches) {
        this.tcbatches = tcbatches;
    }
}
