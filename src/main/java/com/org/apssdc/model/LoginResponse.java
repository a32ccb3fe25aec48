/*
 * Parsed login reply: status flag, a LoginResult and an error text. TPDashboardActivity reads it
 * back from preferences under "LoginResponse" for the user id in its result.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("result")
    private LoginResult result;

    @SerializedName("errorMessage")
    private String errorMessage;

    public boolean getStatus() {
        return status;
    }

    public LoginResult getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
