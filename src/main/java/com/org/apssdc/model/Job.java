/*
 * Describes one job listing within a job mela, covering organisation, salary, drive date,
 * location, application id and a status text. It is parsed from JSON in which the @SerializedName
 * keys differ from the Java field names, while every other field is read from a key equal to its
 * field name under Gson's default naming. It implements Serializable, and all its fields are long
 * or String, so Java serialization can pass it whole.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Job implements Serializable {
    /**
     * These annotation keys are case-sensitive, so JobMelaId, JobMeladescription, JobMelalocation,
     * JobMelaname and JObid must appear in the JSON in exactly that case, or the field keeps its
     * default of 0 or null.
     */
    @SerializedName("JobMelaId")
    private long jobMelaID;
    @SerializedName("jobdescription")
    private String jobdescription;

    @SerializedName("JobMeladescription")
    private String jobMeladescription;
    private long salary;
    private long organizationid;
    private String drivedate;
    private String ornizationname;
    /**
     * Unlike the other ids this is a String, and Gson still reads a JSON number here as its text
     * form, so 12 arrives as "12".
     */
    private String districtid;
    private String location;
    private long applicationid;
    @SerializedName("JObid")
    private long job_id;
    /**
     * Free text rather than a flag; this class does not check which values it holds.
     */
    private String status;
    @SerializedName("JobMelalocation")
    private String jobMelalocation;
    @SerializedName("JobMelaname")
    private String jobMelaname;

    public long getJob_id() {
        return job_id;
    }

    public void setJob_id(long job_id) {
        this.job_id = job_id;
    }

    public String getJobdescription() {
        return jobdescription;
    }

    public void setJobdescription(String jobdescription) {
        this.jobdescription = jobdescription;
    }

    public String getJobMeladescription() {
        return jobMeladescription;
    }

    public void setJobMeladescription(String jobMeladescription) {
        this.jobMeladescription = jobMeladescription;
    }

    public long getSalary() {
        return salary;
    }

    public void setSalary(long salary) {
        this.salary = salary;
    }

    public long getOrganizationid() {
        return organizationid;
    }

    public void setOrganizationid(long organizationid) {
        this.organizationid = organizationid;
    }

    public long getJobMelaID() {
        return jobMelaID;
    }

    public void setJobMelaID(long jobMelaID) {
        this.jobMelaID = jobMelaID;
    }

    public String getDrivedate() {
        return drivedate;
    }

    public void setDrivedate(String drivedate) {
        this.drivedate = drivedate;
    }

    public String getOrnizationname() {
        return ornizationname;
    }

    public void setOrnizationname(String ornizationname) {
        this.ornizationname = ornizationname;
    }

    public String getDistrictid() {
        return districtid;
    }

    public void setDistrictid(String districtid) {
        this.districtid = districtid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getApplicationid() {
        return applicationid;
    }

    public void setApplicationid(long applicationid) {
        this.applicationid = applicationid;
    }

    public String getJobMelalocation() {
        return jobMelalocation;
    }

    public void setJobMelalocation(String jobMelalocation) {
        this.jobMelalocation = jobMelalocation;
    }

    public String getJobMelaname() {
        return jobMelaname;
    }

    public void setJobMelaname(String jobMelaname) {
        this.jobMelaname = jobMelaname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
