/*
 * Gson result of a training centre's ongoing batches: a status flag and a list of OngoingBatches
 * entries.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCOngoingBatchesResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<OngoingBatches> data;

    public boolean getStatus() {
        return status;
    }

    public List<OngoingBatches> getData() {
        return data;
    }
}
