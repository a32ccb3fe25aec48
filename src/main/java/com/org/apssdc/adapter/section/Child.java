package com.org.apssdc.adapter.section;

/**
 * One attendance row: the candidate's name and the time text shown beside it.
 */
public class Child {

    private String name;
    private String time;

    public Child(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
