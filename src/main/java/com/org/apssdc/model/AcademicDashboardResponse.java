/*
 * Envelope returned for the academic dashboard: a status flag, a message, an error field and the
 * data as a list of AcademicDashboard entries, all mapped by Gson from the named keys.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AcademicDashboardResponse implements Serializable {

	@SerializedName("data")
	private List<AcademicDashboard> data;

	/**
	 * Typed Object, so Gson accepts any JSON shape here.
	 */
	@SerializedName("errorMessageList")
	private Object errorMessageList;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public void setData(List<AcademicDashboard> data){
		this.data = data;
	}

	public List<AcademicDashboard> getData(){
		return data;
	}

	public void setErrorMessageList(Object errorMessageList){
		this.errorMessageList = errorMessageList;
	}

	public Object getErrorMessageList(){
		return errorMessageList;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setStatus(boolean status){
		this.status = status;
	}

	/**
	 * False when the "status" key is missing, since that is the primitive default.
	 */
	public boolean isStatus(){
		return status;
	}
 }
