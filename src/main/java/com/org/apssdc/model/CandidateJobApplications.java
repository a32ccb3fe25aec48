/*
 * One job application parsed by Gson: title, organisation name, description and a numeric status.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status codes: 2 applied, 1 placed, 0 rejected.
 */
public class CandidateJobApplications implements Serializable {

    @SerializedName("jobtitle")
    private String jobtitle;

    @SerializedName("orgName")
    private String orgName;

    @SerializedName("jobDescription")
    private String jobDescription;

    /**
     * A primitive long, so a missing key leaves the default 0, the same value as the rejected
     * code.
     */
    @SerializedName("status")
    private long status;

    public String getJobtitle() {
        return jobtitle;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public long getStatus() {
        return status;
    }
}
