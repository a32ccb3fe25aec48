/*
 * Gson model of one TC batch: it carries the same batch fields as AcademicCollegeBatch plus the tc
 * name, address, district and id, and a program id. Each field maps to the JSON key in its
 * annotation and is reached through plain getters and setters; absent keys leave nulls and zeros.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class AcademicTCBatch {

	/**
	 * Read as a long and not converted here.
	 */
	@SerializedName("appclosuredate")
	private long appclosuredate;

	@SerializedName("batchid")
	private int batchid;

	@SerializedName("batchname")
	private String batchname;

	@SerializedName("enddate")
	private String enddate;

	@SerializedName("endtime")
	private String endtime;

	@SerializedName("program")
	private String program;

	@SerializedName("scheme")
	private String scheme;

	@SerializedName("startdate")
	private String startdate;

	@SerializedName("starttime")
	private String starttime;

	/**
	 * The tc_ keys are snake_case while the fields are camelCase, and the annotation bridges the
	 * two. Renaming a field keeps parsing unchanged, but editing the string breaks the mapping.
	 */
	@SerializedName("tc_address")
	private String tcAddress;

	@SerializedName("tc_district")
	private String tcDistrict;

	/**
	 * tcId is an int while program_id below is a long, so the two ids cover different ranges.
	 */
	@SerializedName("tc_id")
	private int tcId;

	@SerializedName("tc_name")
	private String tcName;



	/**
	 * The field keeps the JSON's snake_case name, and its accessors getProgram_id and
	 * setProgram_id follow it.
	 */
	@SerializedName("program_id")
	private long program_id;

	public void setAppclosuredate(long appclosuredate){
		this.appclosuredate = appclosuredate;
	}

	public long getAppclosuredate(){
		return appclosuredate;
	}

	public void setBatchid(int batchid){
		this.batchid = batchid;
	}

	public int getBatchid(){
		return batchid;
	}

	public void setBatchname(String batchname){
		this.batchname = batchname;
	}

	public String getBatchname(){
		return batchname;
	}

	public void setEnddate(String enddate){
		this.enddate = enddate;
	}

	public String getEnddate(){
		return enddate;
	}

	public void setEndtime(String endtime){
		this.endtime = endtime;
	}

	public String getEndtime(){
		return endtime;
	}

	public void setProgram(String program){
		this.program = program;
	}

	public String getProgram(){
		return program;
	}

	public void setScheme(String scheme){
		this.scheme = scheme;
	}

	public String getScheme(){
		return scheme;
	}

	public void setStartdate(String startdate){
		this.startdate = startdate;
	}

	public String getStartdate(){
		return startdate;
	}

	public void setStarttime(String starttime){
		this.starttime = starttime;
	}

	public String getStarttime(){
		return starttime;
	}

	public void setTcAddress(String tcAddress){
		this.tcAddress = tcAddress;
	}

	public String getTcAddress(){
		return tcAddress;
	}

	public void setTcDistrict(String tcDistrict){
		this.tcDistrict = tcDistrict;
	}

	public String getTcDistrict(){
		return tcDistrict;
	}

	public void setTcId(int tcId){
		this.tcId = tcId;
	}

	public int getTcId(){
		return tcId;
	}

	public void setTcName(String tcName){
		this.tcName = tcName;
	}

	public String getTcName(){
		return tcName;
	}

	public long getProgram_id() {
		return program_id;
	}

	public void setProgram_id(long program_id) {
		this.program_id = program_id;
	}
}
