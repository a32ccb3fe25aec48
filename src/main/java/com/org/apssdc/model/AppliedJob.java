/*
 * Holds the "message" string Gson reads from a response body.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class AppliedJob {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
