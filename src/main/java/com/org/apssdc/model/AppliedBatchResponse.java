/*
 * Server envelope for the applied-batch list: a status flag, a message, an error field and a data
 * list of AppliedBatch, each read by Gson from its annotated key.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppliedBatchResponse {

    @SerializedName("data")
    private List<AppliedBatch> data;

    /**
     * Typed Object, so any JSON shape is taken without a fixed model.
     */
    @SerializedName("errorMessageList")
    private Object errorMessageList;

    @SerializedName("message")
    private String message;

    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("status")
    private boolean status;

    public void setData(List<AppliedBatch> data) {
        this.data = data;
    }

    public List<AppliedBatch> getData() {
        return data;
    }

    public void setErrorMessageList(Object errorMessageList) {
        this.errorMessageList = errorMessageList;
    }

    public Object getErrorMessageList() {
        return errorMessageList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}
