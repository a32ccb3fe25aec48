/*
 * Holds four dashboard counts as plain fields with getters and setters; three are kept as String
 * and one as a primitive long.
 */
package com.org.apssdc.model;

public class TCDashboard {

    private String registeredstudenttobatch;
    private String notapproved;
    private String tcbatchcount;
    /**
     * Primitive long, so it reads 0 when never set, whereas the String counts read null; callers
     * must not treat the two kinds alike.
     */
    private long activebatchcount;

    public String getRegisteredstudenttobatch() {
        return registeredstudenttobatch;
    }

    public void setRegisteredstudenttobatch(String registeredstudenttobatch) {
        this.registeredstudenttobatch = registeredstudenttobatch;
    }

    public String getNotapproved() {
        return notapproved;
    }

    public void setNotapproved(String notapproved) {
        this.notapproved = notapproved;
    }

    public String getTcbatchcount() {
        return tcbatchcount;
    }

    public void setTcbatchcount(String tcbatchcount) {
        this.tcbatchcount = tcbatchcount;
    }

    public long getActivebatchcount() {
        return activebatchcount;
    }

    public void setActivebatchcount(long activebatchcount) {
        this.activebatchcount = activebatchcount;
    }
}
