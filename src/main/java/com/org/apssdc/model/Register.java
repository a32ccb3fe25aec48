/*
 * Gson result of a registration: an error list of any JSON shape, held as Object, and a message
 * text.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

/**
 * A null errorMessageList means the registration succeeded.
 */
public class Register {

    @SerializedName("errorMessageList")
    private Object errorMessageList;

    @SerializedName("message")
    private String message;

    public Object getErrorMessageList() {
        return errorMessageList;
    }

    public String getMessage() {
        return message;
    }
}
