/*
 * One ongoing batch parsed by Gson: batch and scheme ids as long, plus batch, program and scheme
 * names. Field and getter names keep the JSON key spelling, e.g. batch_id is read by getBatch_id.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OngoingBatches implements Serializable {

    /**
     * Primitive long, so a missing key gives 0.
     */
    @SerializedName("batch_id")
    private long batch_id;

    @SerializedName("batch_name")
    private String batch_name;

    @SerializedName("program_name")
    private String program_name;

    @SerializedName("scheme_id")
    private long scheme_id;

    @SerializedName("scheme_name")
    private String scheme_name;

    public long getBatch_id() {
        return batch_id;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public String getProgram_name() {
        return program_name;
    }

    public long getScheme_id() {
        return scheme_id;
    }

    public String getScheme_name() {
        return scheme_name;
    }
}
