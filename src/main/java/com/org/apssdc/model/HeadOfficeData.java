/*
 * Holds one employee record, with role name and id, employee id, name, email and contact number,
 * alongside a college's id, name, address and coordinates. Every numeric field is a primitive, so
 * a value missing from the source reads as 0 rather than null, and the class checks none of its
 * values. Its toString describes the college, not the employee.
 */
package com.org.apssdc.model;

public class HeadOfficeData {

    private String emp_role;
    private long emp_id;

    private long role_id;

    private double latitude;

    private double longitude;

    private String emp_name;

    private String clg_name;

    private String emp_email;

    private long clg_id;

    /**
     * As a long, the contact number is kept as a bare integer, so a leading zero or a plus sign in
     * the source form cannot be preserved.
     */
    private long emp_contact;

    private String clg_address;



    public String getEmp_role(){
        return emp_role;
    }

    public void setEmp_role(String emp_role){
        this.emp_role = emp_role;
    }

    public long getRole_id() {
        return role_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getClg_name() {
        return clg_name;
    }

    public void setClg_name(String clg_name) {
        this.clg_name = clg_name;
    }

    public String getEmp_email() {
        return emp_email;
    }

    public void setEmp_email(String emp_email) {
        this.emp_email = emp_email;
    }

    public long getClg_id() {
        return clg_id;
    }

    public void setClg_id(long clg_id) {
        this.clg_id = clg_id;
    }

    public long getEmp_contact() {
        return emp_contact;
    }

    public void setEmp_contact(long emp_contact) {
        this.emp_contact = emp_contact;
    }

    public long getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(long emp_id) {
        this.emp_id = emp_id;
    }


    public String getClg_address() {
        return clg_address;
    }

    public void setClg_address(String clg_address) {
        this.clg_address = clg_address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns only the college name, or null when clg_name is unset.
     */
    @Override
    public String toString() {
        return getClg_name();
    }
}
