/*
 * Gson result of a device check: a status flag, an error list of any JSON shape held as Object,
 * and a message.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class ValidateIMEI {

    @SerializedName("status")
    private boolean status;

    @SerializedName("errorMessageList")
    private Object errorMessageList;

    @SerializedName("message")
    private String message;

    public boolean getStatus() {
        return status;
    }

    public Object getErrorMessageList() {
        return errorMessageList;
    }

    public String getMessage() {
        return message;
    }
}
