/*
 * Gson result holding a status flag and a list of TrainingCenterData entries read from "data".
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingCenterResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<TrainingCenterData> data;

    public boolean getStatus() {
        return status;
    }

    public List<TrainingCenterData> getData() {
        return data;
    }
}
