/*
 * Gson result of a batch attendance request: a status flag and one BatchAttendanceData object.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class TCBatchAttendanceResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private BatchAttendanceData data;

    public boolean isStatus() {
        return status;
    }

    public BatchAttendanceData getData() {
        return data;
    }
}
