package com.org.apssdc.adapter.section;

import com.intrusoft.sectionedrecyclerview.Section;

import java.util.List;

/**
 * A header text and the child rows listed under it.
 */
public class SectionHeader implements Section<Child> {

    List<Child> childList;
    String sectionText;

    public SectionHeader(List<Child> childList, String sectionText) {
        this.childList = childList;
        this.sectionText = sectionText;
    }

    @Override
    public List<Child> getChildItems() {
        return childList;
    }
}
