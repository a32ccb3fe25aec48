/*
 * Carries the details of one training batch as plain fields with matching getters and setters that
 * only read and write. The details include its dates and times, program, sector, scheme,
 * institute, district, eligibility limits, and an application id and status. The class implements
 * Serializable, and since every field is a String, long or Long, a whole instance can pass through
 * Java object serialization. Nothing here validates values or keeps related fields such as
 * district and districtid in step.
 */
package com.org.apssdc.model;

import java.io.Serializable;

public class Training implements Serializable {
    /**
     * Dates and times here are plain text, stored and returned without parsing or format checks.
     */
    private String startdate;
    /**
     * batchid and the other id fields are primitive long, so an instance never set reads 0 rather
     * than null, and that 0 cannot be told apart from a real zero.
     */
    private long batchid;
    private String scheme;
    /**
     * A long, unlike the start and end dates, which are String; this class does no conversion
     * between the two forms.
     */
    private long applicationclosuredate;
    private String district;
    private String starttime;
    private long instituteid;
    private String program;
    private long candidateapplicationid;
    private String institutename;
    private String address;
    private String minimumqualification;
    private String endtime;
    private String programcode;
    private long districtid;
    private long programid;
    private String enddate;
    /**
     * Kept as text, not a number, so comparing ages needs parsing by the caller.
     */
    private String minimumage;
    private String batchname;
    private String sector;
    /**
     * Text, so hour values are neither checked nor summed here.
     */
    private String dailyhours;
    /**
     * A boxed Long, so it can be null, which separates "no status" from 0; unboxing a null value
     * throws NullPointerException.
     */
    private Long candidateapplicationstatus;

    public Long getCandidateapplicationstatus() {
        return candidateapplicationstatus;
    }

    public void setCandidateapplicationstatus(Long candidateapplicationstatus) {
        this.candidateapplicationstatus = candidateapplicationstatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getApplicationclosuredate() {
        return applicationclosuredate;
    }

    public void setApplicationclosuredate(long applicationclosuredate) {
        this.applicationclosuredate = applicationclosuredate;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public long getBatchid() {
        return batchid;
    }

    public void setBatchid(long batchid) {
        this.batchid = batchid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getBatchname() {
        return batchname;
    }

    public void setBatchname(String batchname) {
        this.batchname = batchname;
    }

    public String getProgramcode() {
        return programcode;
    }

    public void setProgramcode(String programcode) {
        this.programcode = programcode;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    /**
     * Numeric district id, held apart from the district text; setting one does not update the
     * other.
     */
    public long getDistrictid() {
        return districtid;
    }

    public void setDistrictid(long districtid) {
        this.districtid = districtid;
    }

    public String getDailyhours() {
        return dailyhours;
    }

    public void setDailyhours(String dailyhours) {
        this.dailyhours = dailyhours;
    }

    /**
     * Returns 0 until a value is set, since the field is a primitive long.
     */
    public long getCandidateapplicationid() {
        return candidateapplicationid;
    }

    public void setCandidateapplicationid(long candidateapplicationid) {
        this.candidateapplicationid = candidateapplicationid;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getMinimumqualification() {
        return minimumqualification;
    }

    public void setMinimumqualification(String minimumqualification) {
        this.minimumqualification = minimumqualification;
    }

    public long getInstituteid() {
        return instituteid;
    }

    public void setInstituteid(long instituteid) {
        this.instituteid = instituteid;
    }

    public String getMinimumage() {
        return minimumage;
    }

    public void setMinimumage(String minimumage) {
        this.minimumage = minimumage;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getInstitutename() {
        return institutename;
    }

    public void setInstitutename(String institutename) {
        this.institutename = institutename;
    }

    public long getProgramid() {
        return programid;
    }

    public void setProgramid(long programid) {
        this.programid = programid;
    }

}
