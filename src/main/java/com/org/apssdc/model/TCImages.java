/*
 * Mutable holder for one image slot: label text, a Drawable, a colour string, an image URL and a
 * name. The fields are public and can also be read through getters; drawable, color, url and name
 * have setters, while text is only set by the constructor.
 */
package com.org.apssdc.model;

import android.graphics.drawable.Drawable;

/**
 * One image slot on the training centre images screen; the adapter reads the public fields.
 */
public class TCImages {

    public String text;
    public Drawable drawable;
    public String color;
    public String url;
    public String name;

    /**
     * Arguments are stored as given, in the order text, drawable, color, url, name; the four
     * String parameters share a type, so swapping two of them still compiles.
     */
    public TCImages(String text, Drawable drawable, String color, String url, String name) {
        this.text = text;
        this.drawable = drawable;
        this.color = color;
        this.url = url;
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
