/*
 * Groups an employee's role, id and name with a college's id, name and address, a pair of
 * coordinates, a district, a place-of-work id, a tb id and name, and start and end dates and times
 * kept as strings. It implements Serializable, and every field is a primitive, a String or a Long,
 * so Java serialization can write an instance whole. Its toString joins the college name and
 * tb_name for display.
 */
package com.org.apssdc.model;

import java.io.Serializable;

public class EngineeringLocation implements Serializable {

    private String emp_role;
    private int emp_id;

    private long tb_id;

    private double latitude;

    private double longitude;

    private String emp_name;

    private String clg_name;

    /**
     * clg_id and placeofwork are boxed Long and can be null, while emp_id, tb_id and the
     * coordinates are primitives that default to 0 when unset.
     */
    private Long clg_id;

    private String clg_address;

    private String district;

    /**
     * Dates and times are held as separate unparsed strings, and nothing here checks that the end
     * comes after the start.
     */
    private String enddate;

    private String endtime;

    private Long placeofwork;

    private String startdate;

    private String starttime;

    private String tb_name;

    public String getTb_name() {
        return tb_name;
    }

    public void setTb_name(String tb_name) {
        this.tb_name = tb_name;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public Long getPlaceofwork() {
        return placeofwork;
    }

    public void setPlaceofwork(Long placeofwork) {
        this.placeofwork = placeofwork;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public long getTb_id() {
        return tb_id;
    }

    public void setTb_id(long tb_id) {
        this.tb_id = tb_id;
    }

    public void setEmp_role(String emp_role){
        this.emp_role = emp_role;
    }

    public String getEmp_role(){
        return emp_role;
    }

    public void setLatitude(double latitude){
        this.latitude = latitude;
    }

    public double getLatitude(){
        return latitude;
    }

    public void setEmp_name(String emp_name){
        this.emp_name = emp_name;
    }

    public String getEmp_name(){
        return emp_name;
    }

    public void setClg_name(String clg_name) {
        this.clg_name = clg_name;
    }

    public String getClg_name() {
        return clg_name;
    }

    public void setClg_id(Long clg_id) {
        this.clg_id = clg_id;
    }

    public Long getClg_id() {
        return clg_id;
    }

    public void setEmp_id(int emp_id) {
        this.emp_id = emp_id;
    }

    public int getEmp_id() {
        return emp_id;
    }


    public void setClg_address(String clg_address) {
        this.clg_address = clg_address;
    }

    public String getClg_address() {
        return clg_address;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Joins the two names with " - ", and a null part prints as the text null; for example,
     * clg_name "ABC" with tb_name unset gives "ABC - null".
     */
    @Override
    public String toString() {
        return getClg_name()+" - "+getTb_name();
    }
}
