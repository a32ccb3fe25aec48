/*
 * Wraps a list of head-office records with a status flag, an error text and a message.
 */
package com.org.apssdc.model;

import java.util.List;

public class HeadOfficeResponse {
    /**
     * Has package access, so classes in this package can read or replace the list directly without
     * the setter.
     */
    List<HeadOfficeData> data;
    private boolean status;
    private String errorMessageList;
    private String message;


    public List<HeadOfficeData> getData() {
        return data;
    }

    public void setData(List<HeadOfficeData> data) {
        this.data = data;
    }

    /**
     * No setter exists for status, so a new instance reports false until the field is written some
     * other way.
     */
    public boolean isStatus() {
        return status;
    }

    public String getErrorMessageList() {
        return errorMessageList;
    }

    public String getMessage() {
        return message;
    }

    public void setErrorMessageList(String errorMessageList) {
        this.errorMessageList = errorMessageList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
