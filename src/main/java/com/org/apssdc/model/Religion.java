package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

/**
 * Id/value pair used for every drop-down list; toString gives the text a spinner shows.
 */
public class Religion {

    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private String value;

    public Religion() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
