/*
 * Gson fills the message text and an errorMessageList of any JSON shape; that field stays Object,
 * so no structure is assumed.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class ApplyTraining {

    @SerializedName("message")
    private String message;

    @SerializedName("errorMessageList")
    private Object errorMessageList;

    public String getMessage() {
        return message;
    }

    public Object getErrorMessageList() {
        return errorMessageList;
    }
}
