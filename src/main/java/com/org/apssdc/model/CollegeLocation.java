/*
 * Gson result holding a status flag, an error text and one CollegeData object.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class CollegeLocation {

    @SerializedName("status")
    private boolean status;

    /**
     * Typed as String here, while ApplyTraining, Register and ValidateIMEI read this key as
     * Object.
     */
    @SerializedName("errorMessageList")
    private String errorMessageList;

    @SerializedName("data")
    private CollegeData data;

    public boolean getStatus() {
        return status;
    }

    public String getErrorMessageList() {
        return errorMessageList;
    }

    public CollegeData getData() {
        return data;
    }
}
