/*
 * Plain holder for one attendance summary row: date and district as strings and present and absent
 * counts as ints. It has no JSON annotations, so a reflective mapper would match the field names
 * as written.
 */
package com.org.apssdc.model;

public class AttendanceCount {

	private int absents;

	private String date;

	private String district;

	private int presents;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setAbsents(int absents){
		this.absents = absents;
	}

	public int getAbsents(){
		return absents;
	}

	public void setDistrict(String district){
		this.district = district;
	}

	public String getDistrict(){
		return district;
	}

	public void setPresents(int presents){
		this.presents = presents;
	}

	public int getPresents(){
		return presents;
	}
}
