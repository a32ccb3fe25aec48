/*
 * Id and role name pair; toString returns the role, so a spinner or ArrayAdapter shows it
 * directly.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class Roles {

    @SerializedName("id")
    private int id;

    @SerializedName("role")
    private String role;

    /**
     * Lets code build an empty instance and fill it through the setters.
     */
    public Roles() {
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    @Override
    public String toString() {
        return role;
    }
}
