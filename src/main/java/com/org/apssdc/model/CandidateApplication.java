/*
 * Serializable model of one candidate application: college, batch, institute, designation and
 * application type as text, their numeric ids, the iscertified value as a string, a program id and
 * a numeric status. Only designation has an annotation, which reads the capitalised key
 * "Designation"; every other field maps from its own name. Serializable lets the object be passed
 * whole through Java serialization.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CandidateApplication implements Serializable {

    /**
     * Without this annotation the key would be the lowercase field name, and "Designation" would
     * not match it.
     */
    @SerializedName("Designation")
    private String designation;

    private String college;

    private String batch;

    private String institute;

    /**
     * Kept as a String, so values come through exactly as sent; nothing here turns them into a
     * boolean.
     */
    private String iscertified;


    private long instituteID;

    private long applicationtypeID;

    private long batchID;

    private String applicationtype;


    private long programid;

    /**
     * A long code; unlike Assessment.getStatus, nothing here maps it to text.
     */
    private long status;

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getIscertified() {
        return iscertified;
    }

    public void setIscertified(String iscertified) {
        this.iscertified = iscertified;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public long getInstituteID() {
        return instituteID;
    }

    public void setInstituteID(long instituteID) {
        this.instituteID = instituteID;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public long getApplicationtypeID() {
        return applicationtypeID;
    }

    public void setApplicationtypeID(long applicationtypeID) {
        this.applicationtypeID = applicationtypeID;
    }

    public long getBatchID() {
        return batchID;
    }

    public void setBatchID(long batchID) {
        this.batchID = batchID;
    }

    public String getApplicationtype() {
        return applicationtype;
    }

    public void setApplicationtype(String applicationtype) {
        this.applicationtype = applicationtype;
    }

    public long getProgramid() {
        return programid;
    }

    public void setProgramid(long programid) {
        this.programid = programid;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }
}
