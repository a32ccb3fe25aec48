/*
 * Logged-in user record: a boxed Long id, null when the key is absent, and a nested Role.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class UserMaster {

    @SerializedName("id")
    private Long id;

    @SerializedName("role")
    private Role role;

    public Long getID() {
        return id;
    }

    public Role getRole() {
        return role;
    }
}
