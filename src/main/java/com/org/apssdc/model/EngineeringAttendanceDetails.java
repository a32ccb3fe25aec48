/*
 * Carries one attendance entry, with a date, in and out times and a message all kept as unparsed
 * strings, tagged with int ids for the entry, college and batch. Nothing here parses or validates
 * the strings, so dates and times keep whatever format the source supplied.
 */
package com.org.apssdc.model;

public class EngineeringAttendanceDetails {
    private int id;
    private String date;
    private String message;
    private String out_time;
    private String in_time;
    /**
     * Unset int ids read as 0, and that value cannot be told apart from a real id of 0.
     */
    private int collegeId;
    private int batchId;


    public void setOut_time(String out_time){
        this.out_time = out_time;
    }

    public String getOut_time(){
        return out_time;
    }

    public void setDate(String date){
        this.date = date;
    }

    public String getDate(){
        return date;
    }

    public void setIn_time(String in_time){
        this.in_time = in_time;
    }

    public String getIn_time(){
        return in_time;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public int getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(int collegeId) {
        this.collegeId = collegeId;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }
}
