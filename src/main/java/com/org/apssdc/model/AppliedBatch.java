/*
 * Gson model for one applied-batch entry: an application id, a batch id and a batch name, each
 * read from a snake_case key.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class AppliedBatch {

    /**
     * Both ids default to 0 when their keys are missing.
     */
    @SerializedName("application_id")
    private int applicationId;

    @SerializedName("batch_id")
    private int batchId;

    @SerializedName("batch_name")
    private String batchName;

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchName() {
        return batchName;
    }
}
