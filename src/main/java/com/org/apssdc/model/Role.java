/*
 * Holds the role name Gson reads from the "name" key; UserMaster nests it.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class Role {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
