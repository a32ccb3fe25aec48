/*
 * Gson model of one assessment result: batch, scheme and program names and ids, a percentage and a
 * pass/fail code. Two getters normalise values for display: getStatus turns the code into a word,
 * and getPercentage never returns null.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

public class Assessment {

    /**
     * With no annotation it maps from the key "percentage"; it is a boxed Long so that a missing
     * value stays null rather than 0.
     */
    private Long percentage;

    @SerializedName("batchname")
    private String batchName;

    @SerializedName("passorfail")
    private String status;

    /**
     * The annotation string is "schemenane" and must match the key the server sends.
     */
    @SerializedName("schemenane")
    private String schemeName;

    @SerializedName("programname")
    private String programName;

    @SerializedName("schemeid")
    private long schemeId;

    @SerializedName("batchid")
    private long batchId;

    @SerializedName("programid")
    private long programId;


    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getStatus() {
        // Null, "F" or "f" give "Fail", "P" or "p" give "Pass", and any other code is returned
        // unchanged, e.g. "A" stays "A". A missing result therefore shows as Fail.
        if (status == null || status.equalsIgnoreCase("F")) {
            return "Fail";
        } else if (status.equalsIgnoreCase("P")) {
            return "Pass";
        } else {
            return status;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getPercentage() {
        // Null becomes 0L, so callers can unbox the result without a check.
        if (percentage == null) {
            return 0L;
        }
        return percentage;
    }

    public void setPercentage(Long percentage) {
        this.percentage = percentage;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public long getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(long schemeId) {
        this.schemeId = schemeId;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public long getProgramId() {
        return programId;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
    }
}
