/*
 * Wraps the Roles list Gson reads from the JSON "data" key.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RolesResponse {

    @SerializedName("data")
    private List<Roles> data;

    public List<Roles> getData() {
        return data;
    }
}
