/*
 * Gson result of posting a notification: a status flag, false when absent, and a message text.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class PostNotification {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
