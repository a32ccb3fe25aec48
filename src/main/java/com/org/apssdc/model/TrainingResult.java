/*
 * Gson result holding a status flag and a list of Training entries read from "data".
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingResult {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<Training> data;

    public boolean isStatus() {
        return status;
    }

    public List<Training> getData() {
        return data;
    }
}
