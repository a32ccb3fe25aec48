/*
 * Gson result with a status flag and one JobData object; Serializable, so it can travel in an
 * Intent or Bundle.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Dashboard implements Serializable {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private JobData data;

    public boolean isStatus() {
        return status;
    }

    public JobData getData() {
        return data;
    }
}
