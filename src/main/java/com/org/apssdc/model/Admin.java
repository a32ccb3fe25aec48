/*
 * Wraps the list of AdminData records Gson reads from the JSON "data" key.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Admin {

    @SerializedName("data")
    private List<AdminData> data;

    public List<AdminData> getData() {
        return data;
    }
}
