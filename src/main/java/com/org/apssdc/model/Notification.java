/*
 * Holds one notification's text, id and image path, with Gson names mapping the JSON keys
 * notification, id and file_path onto its fields, and builds an encoded image address on read.
 */
package com.org.apssdc.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("notification")
    private String notification;
    @SerializedName("id")
    private String notification_id;

    @SerializedName("file_path")
    private String notification_image;

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    /**
     * Returns null when no path is stored. Otherwise it prefixes a fixed site path and
     * percent-encodes the result, keeping the listed characters, so slashes, colons and existing %
     * escapes survive while a space becomes %20.
     */
    public String getNotification_image() {
        if (notification_image == null)
            return null;

        String uncodedStr = "https://www.skills-portal.example/home/"+notification_image;
        return Uri.encode(uncodedStr,
                "@#&=*+-_.,:!?()/~'%");
    }

    public void setNotification_image(String notification_image) {
        this.notification_image = notification_image;
    }
}
