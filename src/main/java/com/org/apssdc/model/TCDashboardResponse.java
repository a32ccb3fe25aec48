/*
 * Wraps the TCDashboard list read from "data"; no status flag is parsed.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCDashboardResponse {

    @SerializedName("data")
    private List<TCDashboard> data;

    public List<TCDashboard> getData() {
        return data;
    }
}
