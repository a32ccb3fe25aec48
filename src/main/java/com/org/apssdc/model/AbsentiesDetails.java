/*
 * Gson maps the JSON "name" key onto the single field getName returns.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class AbsentiesDetails {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
