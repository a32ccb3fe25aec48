/*
 * One batch entry parsed by Gson from the JSON keys batch_name, startdate, enddate and status, all
 * kept as text.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so an instance can be put into an Intent or Bundle.
 */
public class AcademicDashboardResponseBatchList implements Serializable {

    @SerializedName("batch_name")
    private String batchName;

    @SerializedName("startdate")
    private String startdate;

    @SerializedName("enddate")
    private String enddate;

    @SerializedName("status")
    private String status;

    public String getBatchName() {
        return batchName;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getStatus() {
        return status;
    }
}
