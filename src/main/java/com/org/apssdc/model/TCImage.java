/*
 * Gson result holding a status flag and an ImageFiles object whose files key lists image paths as
 * strings.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TCImage {

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private ImageFiles data;

    public boolean getStatus() {
        return status;
    }

    public ImageFiles getData() {
        return data;
    }

    public static class ImageFiles {

        /**
         * Server-side paths of the training centre images, in slot order.
         */
        @SerializedName("files")
        private List<String> files;

        public List<String> getFiles() {
            return files;
        }
    }
}
