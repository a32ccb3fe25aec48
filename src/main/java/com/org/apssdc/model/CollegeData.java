/*
 * Holds one college record together with its coordinator's contact details, filled from JSON by
 * Gson through the @SerializedName keys and, for latitude and longitude, through the plain field
 * names under Gson's default naming. Beyond getters and setters, its only behaviour is a toString
 * that yields the college name.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class CollegeData {

    @SerializedName("college_name")
    private String collegeName;

    @SerializedName("college_district")
    private String collegeDistrict;

    /**
     * Boxed Long and Double fields stay null rather than zero when their key is absent, so any
     * caller that unboxes them into a long or double must check for null first.
     */
    @SerializedName("college_id")
    private Long  collegeID;

    private Double latitude;

    private Double longitude;

    @SerializedName("co-ordinator_id")
    private Long coOrdinatorID;

    @SerializedName("co-ordinator_contactNo")
    private Long coOrdinatorContactNo;

    @SerializedName("co-ordinator_name")
    private String coOrdinatorName;

    @SerializedName("co-ordinator_address")
    private String coOrdinatorAddress;

    /**
     * Gson fills this field only from the key exactly as written in the annotation.
     */
    @SerializedName("co-ordinator_emai")
    private String coOrdinatorEmail;

    @SerializedName("college_aliasUserName")
    private String collegeAliasUserName;

    public String getCollegeAliasUserName() {
        return collegeAliasUserName;
    }

    public void setCollegeAliasUserName(String collegeAliasUserName) {
        this.collegeAliasUserName = collegeAliasUserName;
    }

    public Long getCoOrdinatorID() {
        return coOrdinatorID;
    }

    public void setCoOrdinatorID(Long coOrdinatorID) {
        this.coOrdinatorID = coOrdinatorID;
    }

    public String getCoOrdinatorEmail() {
        return coOrdinatorEmail;
    }

    public void setCoOrdinatorEmail(String coOrdinatorEmail) {
        this.coOrdinatorEmail = coOrdinatorEmail;
    }

    public String getCollegeDistrict() {
        return collegeDistrict;
    }

    public void setCollegeDistrict(String collegeDistrict) {
        this.collegeDistrict = collegeDistrict;
    }

    public Long getCollegeID() {
        return collegeID;
    }

    public void setCollegeID(Long collegeID) {
        this.collegeID = collegeID;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    //COORD details
    public String getCoOrdinatorName() {
        return coOrdinatorName;
    }

    public void setCoOrdinatorName(String coOrdinatorName) {
        this.coOrdinatorName = coOrdinatorName;
    }

    public String getCoOrdinatorAddress() {
        return coOrdinatorAddress;
    }

    public void setCoOrdinatorAddress(String coOrdinatorAddress) {
        this.coOrdinatorAddress = coOrdinatorAddress;
    }

    public Long getCoOrdinatorContactNo() {
        return coOrdinatorContactNo;
    }

    public void setCoOrdinatorContactNo(Long coOrdinatorContactNo) {
        this.coOrdinatorContactNo = coOrdinatorContactNo;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the college name alone, so any text rendering of the object shows only that name; it
     * returns null when the name was never set.
     */
    @Override
    public String toString() {
        return getCollegeName();
    }
}
