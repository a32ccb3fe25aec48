/*
 * Wraps the Job list Gson reads from the JSON "data" key.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JobResult {

    @SerializedName("data")
    private List<Job> data;

    public List<Job> getData() {
        return data;
    }
}
