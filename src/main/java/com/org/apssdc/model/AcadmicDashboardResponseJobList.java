/*
 * One job entry parsed by Gson from the JSON keys title, org_name, description and status, all
 * kept as text.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so an instance can be put into an Intent or Bundle.
 */
public class AcadmicDashboardResponseJobList implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("org_name")
    private String orgName;

    @SerializedName("description")
    private String description;

    @SerializedName("status")
    private String status;

    public String getTitle() {
        return title;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }
}
