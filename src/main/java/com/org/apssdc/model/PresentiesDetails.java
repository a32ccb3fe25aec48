/*
 * One present candidate parsed by Gson: name, intime and outtime, each kept as the string the JSON
 * holds.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class PresentiesDetails {

    @SerializedName("name")
    private String name;

    @SerializedName("intime")
    private String intime;

    @SerializedName("outtime")
    private String outtime;

    public String getName() {
        return name;
    }

    public String getIntime() {
        return intime;
    }

    public String getOuttime() {
        return outtime;
    }
}
