/*
 * Wraps a list of attendance entries with a status flag, a service name and an error text held as
 * one string.
 */
package com.org.apssdc.model;

import java.util.List;

public class EngineeringAttendanceDetailsResponse{
    private String errorMessageList;
    /**
     * Stays null until set, so callers iterating getData must handle null as well as an empty
     * list.
     */
    private List<EngineeringAttendanceDetails> data;
    private String serviceName;
    /**
     * A new instance reports false from getStatus until setStatus is called.
     */
    private boolean status;

    public void setErrorMessageList(String errorMessageList){
        this.errorMessageList = errorMessageList;
    }

    public String getErrorMessageList(){
        return errorMessageList;
    }

    public void setData(List<EngineeringAttendanceDetails> data){
        this.data = data;
    }

    public List<EngineeringAttendanceDetails> getData(){
        return data;
    }

    public void setServiceName(String serviceName){
        this.serviceName = serviceName;
    }

    public String getServiceName(){
        return serviceName;
    }

    public void setStatus(boolean status){
        this.status = status;
    }

    public boolean getStatus(){
        return status;
    }

}
