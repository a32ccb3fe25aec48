/*
 * Gson model of one academic dashboard entry: a batch count and batch list plus a job count and
 * job list, each read from its snake_case key. It implements Serializable so it can be passed
 * whole by Java serialization, which also requires the list element types to be serializable.
 */
package com.org.apssdc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AcademicDashboard  implements Serializable {

	/**
	 * The counts are separate fields and are not derived here from the list sizes.
	 */
	@SerializedName("batch_count")
	private int batchCount;

	@SerializedName("batch_list")
	private List<AcademicDashboardResponseBatchList> batchList;

	@SerializedName("job_count")
	private int jobCount;

	@SerializedName("job_list")
	private List<AcadmicDashboardResponseJobList> jobList;

	public void setBatchCount(int batchCount){
		this.batchCount = batchCount;
	}

	public int getBatchCount(){
		return batchCount;
	}

	public void setBatchList(List<AcademicDashboardResponseBatchList> batchList){
		this.batchList = batchList;
	}

	public List<AcademicDashboardResponseBatchList> getBatchList(){
		return batchList;
	}

	public void setJobCount(int jobCount){
		this.jobCount = jobCount;
	}

	public int getJobCount(){
		return jobCount;
	}

	public void setJobList(List<AcadmicDashboardResponseJobList> jobList){
		this.jobList = jobList;
	}

	public List<AcadmicDashboardResponseJobList> getJobList(){
		return jobList;
	}
 }
