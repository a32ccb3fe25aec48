/*
 * Wraps the Assessment list Gson reads from the JSON "data" key.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessmentResult {

    @SerializedName("data")
    private List<Assessment> data;

    public List<Assessment> getData() {
        return data;
    }
}
