/*
 * Gson result of a certificate request: a status flag and a list of Certificate entries, each
 * giving only a file path.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CertificateResponse {

    /**
     * Primitive, so an absent key parses as false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<Certificate> data;

    public boolean isStatus() {
        return status;
    }

    public List<Certificate> getData() {
        return data;
    }

    public static class Certificate {

        /**
         * Server-side path of the certificate image.
         */
        @SerializedName("filepath")
        private String filepath;

        public String getFilepath() {
            return filepath;
        }
    }
}
