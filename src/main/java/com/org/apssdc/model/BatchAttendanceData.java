/*
 * Groups a batch's attendance result into three lists: AbsentiesDetails, PresentiesDetails and
 * AttendanceCount summaries. The fields carry no annotations, so a reflective JSON mapper would
 * read keys with these exact names. A list whose key is absent stays null, so callers must check
 * it before iterating.
 */
package com.org.apssdc.model;

import java.util.List;

public class BatchAttendanceData {

	private List<AbsentiesDetails> absentiesDetails;

	private List<PresentiesDetails> presentiesDetails;

	private List<AttendanceCount> attendanceCount;

	public void setAbsentiesDetails(List<AbsentiesDetails> absentiesDetails){
		this.absentiesDetails = absentiesDetails;
	}

	public List<AbsentiesDetails> getAbsentiesDetails(){
		return absentiesDetails;
	}

	public void setPresentiesDetails(List<PresentiesDetails> presentiesDetails){
		this.presentiesDetails = presentiesDetails;
	}

	public List<PresentiesDetails> getPresentiesDetails(){
		return presentiesDetails;
	}

	public void setAttendanceCount(List<AttendanceCount> attendanceCount){
		this.attendanceCount = attendanceCount;
	}

	public List<AttendanceCount> getAttendanceCount(){
		return attendanceCount;
	}
}
