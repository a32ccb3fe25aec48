/*
 * Response envelope for training data: a status flag, a message, an error field and a list of
 * AcadmicTraining entries, each mapped by Gson from its named key.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcadmicTrainingResponse {

	@SerializedName("data")
	private List<AcadmicTraining> data;

	/**
	 * Declared as String here, unlike the Object-typed error fields in the other responses, so
	 * Gson expects a JSON string or null for it.
	 */
	@SerializedName("errorMessageList")
	private String errorMessageList;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public void setData(List<AcadmicTraining> data){
		this.data = data;
	}

	public List<AcadmicTraining> getData(){
		return data;
	}

	public void setErrorMessageList(String errorMessageList){
		this.errorMessageList = errorMessageList;
	}

	public String getErrorMessageList(){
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

	public boolean isStatus(){
		return status;
	}
 }
