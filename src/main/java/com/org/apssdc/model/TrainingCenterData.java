/*
 * Holds one flat record of values about a training center and a second, parallel set of prefixed
 * values, as private fields with a getter and setter each and no logic between them. Callers
 * create an instance with the implicit no-argument constructor, fill it through setters in any
 * order, and read it back through getters. No field depends on another, so no call order is
 * required. Because it implements Serializable and no field is transient, Java serialization
 * writes every field, including the password strings.
 */
package com.org.apssdc.model;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance has every String and the Long status at null,
 * every long at 0, both doubles at 0.0 and every boolean at false until a setter runs. Without an
 * explicit serial version, adding, removing or retyping a field changes the default one the JVM
 * computes, and bytes written by the old class shape then fail to deserialize.
 */
public class TrainingCenterData implements Serializable{
	  /**
	   * Most values come in pairs that share a suffix under the tp_ and tc_ prefixes, for example
	   * tp_umemail and tc_umemail, and each pair is stored and accessed independently.
	   */
	  private String tp_umemail;
	  private String tc_umemail;
	  /**
	   * Counts such as washrooms, classrooms and lab rooms are primitive longs, so an unset count
	   * reads as 0 and cannot be told apart from a real zero.
	   */
	  private long ladies_washrooms;
	  private long tc_constitution_id;
	  private long tp_companytype;
	  private String tp_gst;
	  private long tp_district;
	  private String tp_pan;
	  /**
	   * This is the only boxed numeric field, so unlike the primitive longs it can hold null when
	   * never set.
	   */
	  private Long tc_status;
	  private String tp_add;
	  private String tp_tan;
	  private String ssc_affiliated;
	  /**
	   * The misspelled name is repeated in the accessor names, so renaming it changes the bean
	   * property that any reflection-based mapper sees.
	   */
	  private long water_facilites;
	  private String tp_website;
	  /**
	   * Dates are kept as Strings with no parsing or format check, so whatever text a caller
	   * passes is stored and returned as is.
	   */
	  private String tc_modified_date;
	  private String tp_scheme;
	  private String tp_rejreason;
	  private long space_cmpt_lab2;
	  /**
	   * Flags are primitive booleans, so an unset flag reads as false rather than unknown.
	   */
	  private boolean tp_umenabled;
	  private long space_cmpt_lab4;
	  /**
	   * Contact numbers are longs, which keep only the numeric value: leading zeros are dropped
	   * and an unset contact reads as 0.
	   */
	  private long tp_contact;
	  private long space_cmpt_lab3;
	  private boolean tp_umisengg;
	  private String trainings;
	  private long tp_id;
	  private long tp_umcontact;
	  private String tp_rolename;
	  private long lab_rooms;
	  private long premesies;
	  /**
	   * The password is stored as a plain String exactly as given; the setter does not transform
	   * it.
	   */
	  private String tc_umpassword;
	  private String tp_name;
	  private long tc_district_id;
	  private long tc_umid;
	  private long tc_umcontact;
	  private String tc_location;
	  private String tp_email;
	  private String computers;
	  private long classrooms;
	  private long space_classroom;
	  private long tc_roleid;
	  /**
	   * This field and its accessors use space_cmt_lab1, while the other lab spaces use
	   * space_cmpt_lab2 to space_cmpt_lab4, so code iterating these by name must handle the first
	   * one separately.
	   */
	  private long space_cmt_lab1;
	  private String tp_workordernumber;
	  private boolean tc_umenabled;
	  private String tp_gsttype;
	  private String tc_address;
	  private String tp_umusername;
	  /**
	   * The tc_ pincode is a long but tp_pincode is a String, so the same kind of value has
	   * different defaults (0 versus null) and different handling of leading zeros.
	   */
	  private long tc_pincode;
	  private String headoraganization_name;
	  private long student_capacity;
	  private String tc_rolename;
	  /**
	   * Latitude and longitude are doubles that default to 0.0, which is itself a valid
	   * coordinate, so an unset position looks like a real one.
	   */
	  private double latitude;
	  private String tp_add1;
	  private long tc_rolestatus;
	  private String tp_modified_date;
	  private String tp_description;
	  private String tc_rejreason;
	  private String tp_pincode;
	  private boolean tc_umisengg;
	  private String tc_districtname;
	  private String tp_umcreated_date;
	  private String tc_created_date;
	  private long   mandalmunc;
	  private long gents_washrooms;
	  private String tc_umcreated_date;
	  private String tp_umpassword;
	  private String tp_state;
	  private String tp_umalias_username;
	  /**
	   * Spelled rolestaus here, unlike tc_rolestatus, and the accessors keep that spelling.
	   */
	  private long tp_rolestaus;
	  private String tc_name;
	  /**
	   * Unlike the other date fields, this one is a long, so it holds a number rather than
	   * formatted text and defaults to 0.
	   */
	  private long tp_est_date;
	  private String tc_umalias_username;
	  private String tp_location;
	  private String tc_registereddate;
	  private long headorganization_contact;
	  private String tc_umusername;
	  private long tp_umid;
	  private long tp_roleid;
	  private String tp_created_date;
	  private long tc_id;
	  /**
	   * Facilities, trainings and computers are single Strings, so any list or structure inside
	   * them is up to the callers that write and read them.
	   */
	  private String facilities; 
	  private double longitude;
	  
	  
	/**
	 * Under JavaBeans naming, getTp_umemail maps to the property tp_umemail because only the first
	 * letter is lowercased. The same rule applies to every accessor here, so each property name
	 * matches its field name.
	 */
	public String getTp_umemail() {
		return tp_umemail;
	}
	public void setTp_umemail(String tp_umemail) {
		this.tp_umemail = tp_umemail;
	}
	public long getLadies_washrooms() {
		return ladies_washrooms;
	}
	public void setLadies_washrooms(long ladies_washrooms) {
		this.ladies_washrooms = ladies_washrooms;
	}
	public long getTc_constitution_id() {
		return tc_constitution_id;
	}
	public void setTc_constitution_id(long tc_constitution_id) {
		this.tc_constitution_id = tc_constitution_id;
	}
	public long getTp_companytype() {
		return tp_companytype;
	}
	public void setTp_companytype(long tp_companytype) {
		this.tp_companytype = tp_companytype;
	}
	public String getTp_gst() {
		return tp_gst;
	}
	public void setTp_gst(String tp_gst) {
		this.tp_gst = tp_gst;
	}
	public long getTp_district() {
		return tp_district;
	}
	public void setTp_district(long tp_district) {
		this.tp_district = tp_district;
	}
	public String getTp_pan() {
		return tp_pan;
	}
	public void setTp_pan(String tp_pan) {
		this.tp_pan = tp_pan;
	}
	/**
	 * Returns the boxed value unchanged, so it yields null when unset, and a caller that unboxes
	 * it to long then throws NullPointerException.
	 */
	public Long getTc_status() {
		return tc_status;
	}
	public void setTc_status(Long tc_status) {
		this.tc_status = tc_status;
	}
	public String getTp_add() {
		return tp_add;
	}
	public void setTp_add(String tp_add) {
		this.tp_add = tp_add;
	}
	public String getTp_tan() {
		return tp_tan;
	}
	public void setTp_tan(String tp_tan) {
		this.tp_tan = tp_tan;
	}
	
	public long getWater_facilites() {
		return water_facilites;
	}
	public void setWater_facilites(long water_facilites) {
		this.water_facilites = water_facilites;
	}
	public String getTp_website() {
		return tp_website;
	}
	public void setTp_website(String tp_website) {
		this.tp_website = tp_website;
	}
	public String getTc_modified_date() {
		return tc_modified_date;
	}
	public void setTc_modified_date(String tc_modified_date) {
		this.tc_modified_date = tc_modified_date;
	}
	
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public String getTp_scheme() {
		return tp_scheme;
	}
	public void setTp_scheme(String tp_scheme) {
		this.tp_scheme = tp_scheme;
	}
	public String getTp_rejreason() {
		return tp_rejreason;
	}
	public void setTp_rejreason(String tp_rejreason) {
		this.tp_rejreason = tp_rejreason;
	}
	public long getSpace_cmpt_lab2() {
		return space_cmpt_lab2;
	}
	public void setSpace_cmpt_lab2(long space_cmpt_lab2) {
		this.space_cmpt_lab2 = space_cmpt_lab2;
	}
	/**
	 * Boolean getters use the is prefix, which JavaBeans accepts for primitive boolean properties,
	 * so the property is still named tp_umenabled.
	 */
	public boolean isTp_umenabled() {
		return tp_umenabled;
	}
	public void setTp_umenabled(boolean tp_umenabled) {
		this.tp_umenabled = tp_umenabled;
	}
	public long getSpace_cmpt_lab4() {
		return space_cmpt_lab4;
	}
	public void setSpace_cmpt_lab4(long space_cmpt_lab4) {
		this.space_cmpt_lab4 = space_cmpt_lab4;
	}
	public long getTp_contact() {
		return tp_contact;
	}
	public void setTp_contact(long tp_contact) {
		this.tp_contact = tp_contact;
	}
	public long getSpace_cmpt_lab3() {
		return space_cmpt_lab3;
	}
	public void setSpace_cmpt_lab3(long space_cmpt_lab3) {
		this.space_cmpt_lab3 = space_cmpt_lab3;
	}
	public boolean isTp_umisengg() {
		return tp_umisengg;
	}
	public void setTp_umisengg(boolean tp_umisengg) {
		this.tp_umisengg = tp_umisengg;
	}
	public String getTrainings() {
		return trainings;
	}
	public void setTrainings(String trainings) {
		this.trainings = trainings;
	}
	public long getTp_id() {
		return tp_id;
	}
	public void setTp_id(long tp_id) {
		this.tp_id = tp_id;
	}
	public long getTp_umcontact() {
		return tp_umcontact;
	}
	public void setTp_umcontact(long tp_umcontact) {
		this.tp_umcontact = tp_umcontact;
	}
	public String getTp_rolename() {
		return tp_rolename;
	}
	public void setTp_rolename(String tp_rolename) {
		this.tp_rolename = tp_rolename;
	}
	public long getLab_rooms() {
		return lab_rooms;
	}
	public void setLab_rooms(long lab_rooms) {
		this.lab_rooms = lab_rooms;
	}
	public long getPremesies() {
		return premesies;
	}
	public void setPremesies(long premesies) {
		this.premesies = premesies;
	}
	public String getTc_umpassword() {
		return tc_umpassword;
	}
	public void setTc_umpassword(String tc_umpassword) {
		this.tc_umpassword = tc_umpassword;
	}
	public String getTp_name() {
		return tp_name;
	}
	public void setTp_name(String tp_name) {
		this.tp_name = tp_name;
	}
	public long getTc_district_id() {
		return tc_district_id;
	}
	public void setTc_district_id(long tc_district_id) {
		this.tc_district_id = tc_district_id;
	}
	public long getTc_umid() {
		return tc_umid;
	}
	public void setTc_umid(long tc_umid) {
		this.tc_umid = tc_umid;
	}
	public long getTc_umcontact() {
		return tc_umcontact;
	}
	public void setTc_umcontact(long tc_umcontact) {
		this.tc_umcontact = tc_umcontact;
	}
	public String getTc_location() {
		return tc_location;
	}
	public void setTc_location(String tc_location) {
		this.tc_location = tc_location;
	}
	public String getTp_email() {
		return tp_email;
	}
	public void setTp_email(String tp_email) {
		this.tp_email = tp_email;
	}
	public long getClassrooms() {
		return classrooms;
	}
	public void setClassrooms(long classrooms) {
		this.classrooms = classrooms;
	}
	public long getSpace_classroom() {
		return space_classroom;
	}
	public void setSpace_classroom(long space_classroom) {
		this.space_classroom = space_classroom;
	}
	public long getTc_roleid() {
		return tc_roleid;
	}
	public void setTc_roleid(long tc_roleid) {
		this.tc_roleid = tc_roleid;
	}
	public long getSpace_cmt_lab1() {
		return space_cmt_lab1;
	}
	public void setSpace_cmt_lab1(long space_cmt_lab1) {
		this.space_cmt_lab1 = space_cmt_lab1;
	}
	public String getTp_workordernumber() {
		return tp_workordernumber;
	}
	public void setTp_workordernumber(String tp_workordernumber) {
		this.tp_workordernumber = tp_workordernumber;
	}
	public boolean isTc_umenabled() {
		return tc_umenabled;
	}
	public void setTc_umenabled(boolean tc_umenabled) {
		this.tc_umenabled = tc_umenabled;
	}
	public String getTp_gsttype() {
		return tp_gsttype;
	}
	public void setTp_gsttype(String tp_gsttype) {
		this.tp_gsttype = tp_gsttype;
	}
	public String getTc_address() {
		return tc_address;
	}
	public void setTc_address(String tc_address) {
		this.tc_address = tc_address;
	}
	public String getTp_umusername() {
		return tp_umusername;
	}
	public void setTp_umusername(String tp_umusername) {
		this.tp_umusername = tp_umusername;
	}
	public long getTc_pincode() {
		return tc_pincode;
	}
	public void setTc_pincode(long tc_pincode) {
		this.tc_pincode = tc_pincode;
	}
	/**
	 * The name keeps the spelling headoraganization, while the contact field uses
	 * headorganization, so the two related properties differ in spelling.
	 */
	public String getHeadoraganization_name() {
		return headoraganization_name;
	}
	public void setHeadoraganization_name(String headoraganization_name) {
		this.headoraganization_name = headoraganization_name;
	}
	public long getStudent_capacity() {
		return student_capacity;
	}
	public void setStudent_capacity(long student_capacity) {
		this.student_capacity = student_capacity;
	}
	public String getTc_rolename() {
		return tc_rolename;
	}
	public void setTc_rolename(String tc_rolename) {
		this.tc_rolename = tc_rolename;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public String getTp_add1() {
		return tp_add1;
	}
	public void setTp_add1(String tp_add1) {
		this.tp_add1 = tp_add1;
	}
	public long getTc_rolestatus() {
		return tc_rolestatus;
	}
	public void setTc_rolestatus(long tc_rolestatus) {
		this.tc_rolestatus = tc_rolestatus;
	}
	public String getTp_modified_date() {
		return tp_modified_date;
	}
	public void setTp_modified_date(String tp_modified_date) {
		this.tp_modified_date = tp_modified_date;
	}
	public String getTp_description() {
		return tp_description;
	}
	public void setTp_description(String tp_description) {
		this.tp_description = tp_description;
	}
	public String getTc_rejreason() {
		return tc_rejreason;
	}
	public void setTc_rejreason(String tc_rejreason) {
		this.tc_rejreason = tc_rejreason;
	}
	public String getTp_pincode() {
		return tp_pincode;
	}
	public void setTp_pincode(String tp_pincode) {
		this.tp_pincode = tp_pincode;
	}
	public boolean isTc_umisengg() {
		return tc_umisengg;
	}
	public void setTc_umisengg(boolean tc_umisengg) {
		this.tc_umisengg = tc_umisengg;
	}
	public String getTc_districtname() {
		return tc_districtname;
	}
	public void setTc_districtname(String tc_districtname) {
		this.tc_districtname = tc_districtname;
	}
	
	public long getGents_washrooms() {
		return gents_washrooms;
	}
	public void setGents_washrooms(long gents_washrooms) {
		this.gents_washrooms = gents_washrooms;
	}
	public String getTp_umcreated_date() {
		return tp_umcreated_date;
	}
	public void setTp_umcreated_date(String tp_umcreated_date) {
		this.tp_umcreated_date = tp_umcreated_date;
	}
	public String getTc_created_date() {
		return tc_created_date;
	}
	public void setTc_created_date(String tc_created_date) {
		this.tc_created_date = tc_created_date;
	}
	
	/**
	 * Stored as a long with default 0; the setter performs no range or lookup check.
	 */
	public long getMandalmunc() {
		return mandalmunc;
	}
	public void setMandalmunc(long mandalmunc) {
		this.mandalmunc = mandalmunc;
	}
	
	public String getComputers() {
		return computers;
	}
	public void setComputers(String computers) {
		this.computers = computers;
	}
	public String getTc_umcreated_date() {
		return tc_umcreated_date;
	}
	public void setTc_umcreated_date(String tc_umcreated_date) {
		this.tc_umcreated_date = tc_umcreated_date;
	}
	public String getTp_umpassword() {
		return tp_umpassword;
	}
	public void setTp_umpassword(String tp_umpassword) {
		this.tp_umpassword = tp_umpassword;
	}
	public String getTp_state() {
		return tp_state;
	}
	public void setTp_state(String tp_state) {
		this.tp_state = tp_state;
	}
	public String getTp_umalias_username() {
		return tp_umalias_username;
	}
	public void setTp_umalias_username(String tp_umalias_username) {
		this.tp_umalias_username = tp_umalias_username;
	}
	public long getTp_rolestaus() {
		return tp_rolestaus;
	}
	public void setTp_rolestaus(long tp_rolestaus) {
		this.tp_rolestaus = tp_rolestaus;
	}
	public String getTc_name() {
		return tc_name;
	}
	public void setTc_name(String tc_name) {
		this.tc_name = tc_name;
	}
	public long getTp_est_date() {
		return tp_est_date;
	}
	public void setTp_est_date(long tp_est_date) {
		this.tp_est_date = tp_est_date;
	}
	public String getTc_umalias_username() {
		return tc_umalias_username;
	}
	public void setTc_umalias_username(String tc_umalias_username) {
		this.tc_umalias_username = tc_umalias_username;
	}
	public String getTp_location() {
		return tp_location;
	}
	public void setTp_location(String tp_location) {
		this.tp_location = tp_location;
	}
	public String getTc_registereddate() {
		return tc_registereddate;
	}
	public void setTc_registereddate(String tc_registereddate) {
		this.tc_registereddate = tc_registereddate;
	}
	public String getTc_umusername() {
		return tc_umusername;
	}
	public void setTc_umusername(String tc_umusername) {
		this.tc_umusername = tc_umusername;
	}
	public long getTp_umid() {
		return tp_umid;
	}
	public void setTp_umid(long tp_umid) {
		this.tp_umid = tp_umid;
	}
	public long getTp_roleid() {
		return tp_roleid;
	}
	public void setTp_roleid(long tp_roleid) {
		this.tp_roleid = tp_roleid;
	}
	public String getTp_created_date() {
		return tp_created_date;
	}
	public void setTp_created_date(String tp_created_date) {
		this.tp_created_date = tp_created_date;
	}
	public long getTc_id() {
		return tc_id;
	}
	public void setTc_id(long tc_id) {
		this.tc_id = tc_id;
	}
	public long getHeadorganization_contact() {
		return headorganization_contact;
	}
	public void setHeadorganization_contact(long headorganization_contact) {
		this.headorganization_contact = headorganization_contact;
	}
	public String getFacilities() {
		return facilities;
	}
	public void setFacilities(String facilities) {
		this.facilities = facilities;
	}
	public String getTc_umemail() {
		return tc_umemail;
	}
	public void setTc_umemail(String tc_umemail) {
		this.tc_umemail = tc_umemail;
	}
	/**
	 * Stored as free text rather than a boolean, so callers decide what values mean affiliated.
	 */
	public String getSsc_affiliated() {
		return ssc_affiliated;
	}
	public void setSsc_affiliated(String ssc_affiliated) {
		this.ssc_affiliated = ssc_affiliated;
	}
}
