/*
 * Gson model of one college batch: each field is filled from the JSON key named in its
 * @SerializedName and is exposed through plain getters and setters. Dates and times stay as
 * strings in whatever format the server sends, while the closure date is read as a long. Keys
 * missing from the JSON leave fields at their defaults: null for strings and 0 for numbers.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class AcademicCollegeBatch {

	/**
	 * Read into a long so that large numeric values fit; nothing here converts it to a date.
	 */
	@SerializedName("appclosuredate")
	private long appclosuredate;

	/**
	 * A missing key also gives 0, so 0 cannot be told apart from absent.
	 */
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
}
